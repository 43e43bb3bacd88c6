package ir.ac.ui.ce.ml.iraniancarpet;

public class Main {
	 public static void main (String args[]){
		 
		 // The second argument is the file that gets opened. The first is the base URI used while
		 // reading it. With no arguments, these values are used.
		 if (args.length < 2)
			 args = new String[]{"http://matchinglab.example/t1.owl","file://E:/thesis work/ontologies/upper ontology/sumo/SUMO.owl"};
		 ConceptExtractor ce = new ConceptExtractor(args[0],args[1]);
		 ce.populate();
		 ce.extract();
		 ce.posAnalysis(true);
	 }
}
