/*
 * Checks what the concept extractor prints, by capturing standard output. Each test swaps
 * System.out for an in-memory stream, builds and runs an extractor over the test ontology file,
 * then searches the text. The helper instances() finds one pattern header and reads the group of
 * phrases printed below it.
 */
package ir.ac.ui.ce.ml.iraniancarpet;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConceptExtractorTest {
	static final String URI = "http://example.org/carpet.owl";
	static final String FILE = "src/test/resources/carpet.owl";
	PrintStream stdout = System.out;
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void captureOut() {
		// Autoflush is on, so everything printed is already in the buffer when a test reads it.
		System.setOut(new PrintStream(out, true));
	}
	@After
	public void restoreOut() {
		System.setOut(stdout);
	}
	/**
	 * Calls populate before extract, the order every test here relies on.
	 */
	ConceptExtractor extracted() {
		ConceptExtractor ce = new ConceptExtractor(URI, FILE);
		ce.populate();
		ce.extract();
		return ce;
	}
	// the phrases printed under one pattern line, sorted
	String[] instances(String pattern, int count) {
		// The header must match exactly: the pattern is left-justified to 30 characters, so "<NN>
		// <NN>" (9 characters) gets 21 spaces of padding before " , 3 : ".
		String header = String.format("%-30s , %d : \n", pattern, count);
		String printed = out.toString();
		int start = printed.indexOf(header);
		assertTrue(printed, start >= 0);
		// Keeps the text after the header up to the first blank line, which ends the group, and
		// then splits it into one phrase per line.
		String[] lines = printed.substring(start + header.length()).split("\n\n")[0].split("\n");
		// Sorting makes the check independent of the order the phrases were printed in.
		Arrays.sort(lines);
		return lines;
	}

	@Test
	public void mainPrintsTagPatternsOfMultiPartNames() {
		Main.main(new String[]{URI, FILE});
		assertArrayEquals(new String[]{"cargo ship", "wool carpet", "xml file"}, instances("<NN> <NN>", 3));
		assertArrayEquals(new String[]{"persian silk carpet"}, instances("<JJ> <NN> <NN>", 1));
		assertArrayEquals(new String[]{"hand made rug"}, instances("<NN> <VBD> <NN>", 1));
		// names of one part are not tagged, run-together words are not split by dictionary
		assertFalse(out.toString().contains("\ncarpet\n"));
		assertFalse(out.toString().contains("iranian"));
	}

	@Test
	public void printSplitsCompoundNames() {
		extracted().print();
		String printed = out.toString();
		assertTrue(printed, printed.contains("\nXMLFile: --------> \tXML\tFile\n"));
		assertTrue(printed, printed.contains("\nWool-Carpet: --------> \tWool\tCarpet\n"));
		assertTrue(printed, printed.contains("\nhand_made_rug: --------> \thand\tmade\trug\n"));
		assertTrue(printed, printed.contains("\niraniancarpet: --------> \tiranian\tcarpet\n"));
		assertFalse(printed, printed.contains("\nCarpet:"));
		// Seven of the nine names are compound, and 7/9 is about 77.8, so the printed percent of
		// 77 is truncated, not rounded.
		assertTrue(printed, printed.contains("All = 9 , Compound = 7  , percent =77"));
	}

	@Test
	public void dictionaryDecomposeTestReportsDifferingSplits() {
		extracted().dictionaryDecomposeTest();
		String printed = out.toString();
		// Two correct splits out of five compounds gives 40 percent.
		assertTrue(printed, printed.contains("All = 9 , Compound = 5 Correct 2  , percent =40"));
		// A pair of differing splits is printed with a dotted line between them.
		assertTrue(printed, printed.contains("\ncargo::ship::\n.....................\ncargos::hip::\n"));
		assertFalse(printed, printed.contains("xml::file::"));
	}

	@Test
	public void findPatternGivesTheNamesPosAnalysisGroups() {
		ConceptExtractor ce = extracted();
		String[] names = ce.findPattern("<NN> <NN>");
		Arrays.sort(names);
		assertArrayEquals(new String[]{"CargoShip", "Wool-Carpet", "XMLFile"}, names);
		// Single-word names never appear under a one-tag pattern.
		assertEquals(0, ce.findPattern("<NN>").length);
	}
}
