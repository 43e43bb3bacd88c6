/*
 * Checks compound-name splitting, dictionary-based splitting, word-list loading and the custom
 * analyzer's token output. decomposition() builds a small case-insensitive dictionary, so tests do
 * not depend on the full word list.
 */
package ir.ac.ui.ce.ml.iraniancarpet.textanalyzer;

import static org.junit.Assert.*;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.lucene.analysis.CharArraySet;
import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenStream;
import org.junit.Test;

public class TextAnalyzerTest {
	static DictionaryBasedDecomposition decomposition(String... words) {
		CharArraySet dict = new CharArraySet(words.length, true);
		dict.addAll(Arrays.asList(words));
		return new DictionaryBasedDecomposition(dict);
	}

	@Test
	public void decomposeSplitsAtCaseAndSeparators() {
		NounCompoundDecomposer nd = new NounCompoundDecomposer(decomposition("iranian", "carpet", "car", "pet"));
		assertArrayEquals(new String[]{"cargo", "Ship"}, nd.decompose("cargoShip", true, true, false));
		assertArrayEquals(new String[]{"XML", "File"}, nd.decompose("XMLFile", true, true, false));
		// A trailing single capital letter is split off as its own part.
		assertArrayEquals(new String[]{"part", "A"}, nd.decompose("partA", true, true, false));
		// Hyphens, underscores and runs of spaces all act as boundaries.
		assertArrayEquals(new String[]{"wool", "silk", "carpet", "rug"}, nd.decompose("wool-silk_carpet  rug", true, true, false));
		// With the third flag false, separators are not split on.
		assertArrayEquals(new String[]{"wool-carpet"}, nd.decompose("wool-carpet", true, false, false));
		// the dictionary is used only when no boundary was found
		assertArrayEquals(new String[]{"iranian", "carpet"}, nd.decompose("iraniancarpet", true, true, true));
		// The case boundary already splits this name, so the dictionary does not break "carpet"
		// into "car" and "pet".
		assertArrayEquals(new String[]{"carpet", "Shop"}, nd.decompose("carpetShop", true, true, true));
	}

	@Test
	public void dictionarySplitTakesLongestPrefixAndBacktracks() {
		DictionaryBasedDecomposition dbd = decomposition("car", "carpet", "pets", "silk");
		// The longest dictionary prefix "carpet" is taken first, and "silk" covers the rest.
		assertEquals(Arrays.asList("carpet", "silk"), dbd.dictionaryBasedDecompose("carpetsilk"));
		// Taking "carpet" leaves "s", which is not in the dictionary, so the split backtracks to
		// "car" plus "pets".
		assertEquals(Arrays.asList("car", "pets"), dbd.dictionaryBasedDecompose("carpets"));
		// When no split covers the word, it comes back whole as a single part.
		assertEquals(Arrays.asList("carx"), dbd.dictionaryBasedDecompose("carx"));
	}

	@Test
	public void wordListSkipsSingleLettersAndIgnoresCase() {
		WordList wl = new WordList();
		wl.loadDic();
		assertTrue(wl.getDic().contains("CARPET"));
		assertTrue(wl.getDic().contains("an"));
		// Single-letter entries are skipped when the list is loaded.
		assertFalse(wl.getDic().contains("a"));
	}

	@Test
	public void loadFileOfMissingOrEmptyName() {
		assertNull(new WordList().loadFile("resources/no-such-list"));
		// a missing word list gives an empty dictionary
		File list = new File("resources/ispell-enwl-3.1.20"), moved = new File("resources/moved-list");
		// The word list is renamed away so that loading finds nothing, and it is put back in
		// finally.
		assertTrue(list.renameTo(moved));
		try {
			WordList wl = new WordList();
			wl.loadDic();
			assertTrue(wl.getDic().isEmpty());
		} finally {
			moved.renameTo(list);
		}
		// Both null and empty names must throw IllegalArgumentException.
		for (String name : new String[]{null, ""}) {
			try {
				new WordList().loadFile(name);
				fail(name);
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void analyzerDropsShortTokensAndAddsSubwords() throws Exception {
		TokenStream ts = new CustomAnalyzer().tokenStream("name", new StringReader("An Iraniancarpet is on the Floor"));
		ArrayList<String> terms = new ArrayList<String>();
		// In this Token API, next() returns null at the end of the stream.
		for (Token t = ts.next(new Token()); t != null; t = ts.next(new Token()))
			terms.add(t.term());
		// The lowercased whole token comes first, and its subwords follow it.
		assertEquals("iraniancarpet", terms.get(0));
		assertTrue(terms.toString(), terms.containsAll(Arrays.asList("iranian", "carpet")));
		assertEquals(Arrays.asList("the", "floor"), terms.subList(terms.size() - 2, terms.size()));
		// Two-letter tokens are dropped, but three-letter "the" is kept.
		assertFalse(terms.contains("an") || terms.contains("on") || terms.contains("is"));
	}
}
