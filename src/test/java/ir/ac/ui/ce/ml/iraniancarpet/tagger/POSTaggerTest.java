/*
 * Checks that both tagger models produce "word/TAG" output. It also checks that an out-of-range
 * model index falls back to model zero, which shows in the model path written to standard error
 * while loading.
 */
package ir.ac.ui.ce.ml.iraniancarpet.tagger;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class POSTaggerTest {
	static final String SENTENCE = "The red carpet is woven in Iran .";

	@Test
	public void bothModelsTagWordSlashTag() throws Exception {
		// trim removes trailing whitespace from the tagger output before comparing.
		assertEquals("The/DT red/JJ carpet/NN is/VBZ woven/VBN in/IN Iran/NNP ./.", new POSTagger().tagString(SENTENCE).trim());
		assertEquals("The/DT red/JJ carpet/NN is/VBZ woven/VBN in/IN Iran/NNP ./.", new POSTagger(1).tagString(SENTENCE).trim());
	}

	@Test
	public void indexOutsideTheModelsFallsBackToModelZero() throws Exception {
		PrintStream stderr = System.err;
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		// Standard error is captured because the loading message naming the model file appears
		// there.
		System.setErr(new PrintStream(err, true));
		try {
			new POSTagger(2);
		} finally {
			System.setErr(stderr);
		}
		assertTrue(err.toString(), err.toString().contains("Reading POS tagger model from resources/models/left3words-distsim-wsj-0-18.tagger"));
	}
}
