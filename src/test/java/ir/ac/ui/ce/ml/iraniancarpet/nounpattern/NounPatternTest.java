/*
 * Checks that tagged phrases are grouped by their tag pattern, and that a pattern and its plain
 * words can be pulled out of a "word/TAG" phrase.
 */
package ir.ac.ui.ce.ml.iraniancarpet.nounpattern;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class NounPatternTest {
	@Test
	public void phrasesAreGroupedByTagPattern() {
		NounPattern np = new NounPattern();
		// The trailing space must not change the pattern this phrase is grouped under.
		np.addTaggedNounPhrase("refrigerated/JJ cargo/NN ship/NN ");
		np.addTaggedNounPhrase("cargo/NN ship/NN");
		np.addTaggedNounPhrase("frozen/JJ fish/NN store/NN");
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			np.printAllPatterns(true);
		} finally {
			System.setOut(stdout);
		}
		String printed = out.toString();
		// The count is 2, and the two phrases keep the order they were added in.
		assertTrue(printed, printed.contains(String.format("\n%-30s , 2 : \nrefrigerated cargo ship\nfrozen fish store\n", "<JJ> <NN> <NN>")));
		assertTrue(printed, printed.contains(String.format("\n%-30s , 1 : \ncargo ship\n", "<NN> <NN>")));
	}

	@Test
	public void patternAndWordsOfATaggedPhrase() {
		assertEquals("<JJ> <NN>", NounPattern.extractedPattern("refrigerated/JJ cargo/NN "));
		assertEquals("cargo ship", NounPattern.removePattern("cargo/NN ship/NN "));
	}
}
