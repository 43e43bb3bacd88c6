/*
 * Wraps a Stanford maximum-entropy tagger loaded from one of two model files and tags plain text
 * with it.
 */
package ir.ac.ui.ce.ml.iraniancarpet.tagger;

import edu.stanford.nlp.tagger.maxent.MaxentTagger;

public class POSTagger {
	String[] models = {"resources/models/left3words-distsim-wsj-0-18.tagger", "resources/models/bidirectional-distsim-wsj-0-18.tagger"};
	private MaxentTagger tagger ;
	public POSTagger() throws Exception{
		 tagger = new MaxentTagger(models[0]);
	}
	/**
	 * An index outside the array falls back to model 0 instead of failing.
	 */
	public POSTagger(int modelNo)throws Exception{
		if (modelNo>=0 && modelNo<models.length)
			tagger = new MaxentTagger(models[modelNo]) ;
		else
		tagger = new MaxentTagger(models[0]);
	}
	public String tagString(String sentence){
		return tagger.tagString(sentence);
	}
	public static void main(String[] args) throws Exception{
		System.out.println(new POSTagger(1).tagger.tagString("The Itek Air Boeing 737 took off bound for Mashhad, in north-eastern Iran, but turned round some 10 minutes later."));
	}
}
