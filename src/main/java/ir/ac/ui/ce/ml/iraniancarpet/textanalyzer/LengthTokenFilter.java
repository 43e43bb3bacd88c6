/*
 * Passes on tokens from the wrapped Lucene stream, skipping those whose text is shorter than a
 * minimum length.
 */
package ir.ac.ui.ce.ml.iraniancarpet.textanalyzer;

import java.io.IOException;

import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenFilter;
import org.apache.lucene.analysis.TokenStream;

public class LengthTokenFilter  extends TokenFilter{
	  private int minLength;
	  protected LengthTokenFilter(TokenStream input,int minLength) {
		super(input);
		this.minLength = minLength;
	}
	  @Override
	  public Token next(Token result) throws IOException {
	    // Pulls tokens until one is long enough or the stream ends; a token of exactly minLength
	    // characters is kept.
	    for (;;) {
	      if ((result = this.input.next(result)) == null) {
	        return null;
	      }
	      if (result.termLength() < minLength)
	        continue;
	      return result;
	    }
	  }
}
