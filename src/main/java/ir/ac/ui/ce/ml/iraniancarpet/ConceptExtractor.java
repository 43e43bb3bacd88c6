/*
 * Reads an OWL ontology into an in-memory Jena model, collects the local name of every named
 * class, and studies how those names split into words. Calls must run in order: populate loads the
 * model, extract fills the URI-to-name map from it, and only then do print,
 * dictionaryDecomposeTest, findPattern and posAnalysis have names to work on. The analysis methods
 * split names with NounCompoundDecomposer; tagCompoundNames adds part-of-speech tags, and
 * NounPattern groups the tagged names by their tag sequence.
 */
package ir.ac.ui.ce.ml.iraniancarpet;

import com.hp.hpl.jena.ontology.OntClass;
import com.hp.hpl.jena.ontology.OntModel;
import com.hp.hpl.jena.ontology.OntModelSpec;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.util.FileManager;
import com.hp.hpl.jena.util.iterator.ExtendedIterator;

import ir.ac.ui.ce.ml.iraniancarpet.nounpattern.NounPattern;
import ir.ac.ui.ce.ml.iraniancarpet.tagger.POSTagger;
import ir.ac.ui.ce.ml.iraniancarpet.textanalyzer.NounCompoundDecomposer;

import java.util.ArrayList;
import java.util.HashMap;

public class ConceptExtractor {
	/**
	 * Class URI mapped to its local name; a URI listed twice keeps a single entry.
	 */
	HashMap<String, String> conceptRepository;
	String fileName;
	String URI;
	OntModel om;
	public ConceptExtractor(String URI, String fileName){
		this.URI = URI;
		this.fileName=fileName;
		this.conceptRepository = new HashMap<String,String>();
	}
	public void populate(){
		om = ModelFactory.createOntologyModel( OntModelSpec.OWL_MEM );
		// The URI is the base used to resolve relative references while the file is read.
		om.read( FileManager.get().open( fileName ), URI );
	}
	

	public void extract(){
		
		 // Only named classes are listed, so anonymous class expressions add no names.
		 ExtendedIterator<OntClass> iterator = om.listNamedClasses();
		 while (iterator.hasNext()){
			 OntClass oc = iterator.next();
			 conceptRepository.put(oc.getURI(),oc.getLocalName());
		 }
	}
	public void print(){
		int compound = 0;
		int all=0;
		NounCompoundDecomposer nDecomposer = new NounCompoundDecomposer();
		for (String name: this.conceptRepository.values()){
			all++;
			// Camel case, separators and, for a name with neither, the dictionary are all used, so
			// a one-word name like "cargoship" can still count as compound.
			String[] decomposedName = nDecomposer.decompose(name, true, true, true) ;
			if (decomposedName.length >1){
				compound++;
				System.out.println();
				System.out.print(name+": --------> "); 
				for (String s:decomposedName){
					System.out.print("\t"+s);
				}
			}
		}
		System.out.println();
		System.out.println("-----------------------------------------------------------");
		// Integer division truncates, e.g. 7 compound out of 30 prints 23. No names print 0.
		System.out.println("All = "+all+" , Compound = "+compound+"  , percent ="+(all == 0 ? 0 : (compound*100)/all));
		
		
	}
	/**
	 * Lower-cases each part and appends the separator after every part, the last one included,
	 * e.g. {"Cargo","Ship"} with "::" gives "cargo::ship::".
	 */
	String StringArrayToString(String[] sa,String sep){
		StringBuffer sb = new StringBuffer();
		for (String s:sa){
			sb.append(s.toLowerCase()+sep);
		}
	return sb.toString();
	}
	public void dictionaryDecomposeTest(){
		int correct=0;
		int compound = 0;
		int all=0;
		
		NounCompoundDecomposer nDecomposer = new NounCompoundDecomposer();
		for (String name: this.conceptRepository.values()){
			all++;
			// The reference split uses camel case and separators only, e.g. "CargoShip" gives
			// {"Cargo","Ship"}, which is joined as "cargoship" for the dictionary pass.
			String[] decomposedName1 = nDecomposer.decompose(name, true, true, false) ;
			StringBuffer sb = new StringBuffer();
			if (decomposedName1.length>1){
				compound++;
				for (String s:decomposedName1){
					sb.append(s.toLowerCase());	
				}
				// decompose the joined lower-case name by dictionary only and compare with the camel/hyphen split
				String[] decomposedName2 = nDecomposer.decompose(sb.toString(),false, false, true);
				String sCamelHyph = StringArrayToString(decomposedName1,"::");
				String sDic = StringArrayToString(decomposedName2,"::");
				// A match needs the same parts in the same order, ignoring case; the percentage
				// below is taken over compound names, not over all names.
				if (sCamelHyph.equals(sDic))
					correct++;
				else{
					System.out.println("---------------------");
					System.out.println(sCamelHyph);
					System.out.println(".....................");
					System.out.println(sDic);
					
				}
				
			}
		
		}
	System.out.println();
	System.out.println("------------------------- Result ----------------------------------");
	System.out.println("All = "+all+" , Compound = "+compound+" Correct "+correct+"  , percent ="+(compound == 0 ? 0 : (correct*100)/compound));
	
	}
	/**
	 * The local names that posAnalysis groups under the given tag pattern, e.g. "<JJ> <NN> <NN>".
	 */
	public String[] findPattern(String pattern) {
		ArrayList<String> names = new ArrayList<String>();
		// Every call tags all compound names afresh and creates a new tagger.
		HashMap<String, String> taggedNames = tagCompoundNames();
		for (String uri: taggedNames.keySet()){
			// The comparison is exact, so the pattern must use single spaces between tags as
			// extractedPattern writes them.
			if (NounPattern.extractedPattern(taggedNames.get(uri)).equals(pattern))
				names.add(conceptRepository.get(uri));
		}
		return names.toArray(new String[names.size()]);
	}
	public void posAnalysis(boolean instances){
		NounPattern np = new NounPattern();
		for (String taggedNoun: tagCompoundNames().values())
			np.addTaggedNounPhrase(taggedNoun);
		np.printAllPatterns(instances);
	}
	/**
	 * Splits each name (camel and hyphen, no dictionary) and tags those of more than one part.
	 * Keyed by class URI.
	 */
	HashMap<String, String> tagCompoundNames(){
		HashMap<String, String> taggedNames = new HashMap<String, String>();
		POSTagger tagger = null;
		try {
			tagger = new POSTagger();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		NounCompoundDecomposer nDecomposer = new NounCompoundDecomposer();
		for (String uri: this.conceptRepository.keySet()){
			// With no dictionary pass, only names with camel case or separators get tagged.
			String[] decomposedName = nDecomposer.decompose(conceptRepository.get(uri), true, true, false) ;
			if (decomposedName.length >1){
				
				// Parts are joined lower-case with a trailing space, e.g. "cargo ship ", and
				// NounPattern later reads the tagger's output as word/TAG tokens.
				taggedNames.put(uri, tagger.tagString(StringArrayToString(decomposedName, " ")));
			}
		}
		return taggedNames;
	}
	
}
