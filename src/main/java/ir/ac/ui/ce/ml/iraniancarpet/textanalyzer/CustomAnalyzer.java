/*
 * Builds a Lucene token chain that splits text into standard tokens, drops those shorter than
 * three characters, lower-cases the rest and adds dictionary subwords for compound tokens.
 */
package ir.ac.ui.ce.ml.iraniancarpet.textanalyzer;

import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.LowerCaseFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.compound.DictionaryCompoundWordTokenFilter;
import org.apache.lucene.analysis.standard.StandardFilter;
import org.apache.lucene.analysis.standard.StandardTokenizer;

public class CustomAnalyzer extends Analyzer {
	String[] dict = {"jane","roe"};
	 @Override
	    public TokenStream tokenStream(String fieldName, Reader reader) {
		 	// The word list is read from disk again on every call.
		 	WordList wd = new WordList();
	    	wd.loadDic();
	    	StandardTokenizer tokenizer = new StandardTokenizer(reader);
	    	TokenStream stream = new StandardFilter(tokenizer);    		
	 		stream = new LengthTokenFilter(stream, 3);
	 		stream = new LowerCaseFilter(stream);
	 		// Tokens of at least five characters get dictionary subwords of five to 100
	 		// characters, every match kept rather than only the longest.
	 		stream = new DictionaryCompoundWordTokenFilter(stream, wd.getDic(), 5,5,100,false);
	 		
	        return stream;
	    }
	
}
