package uk.ac.galteza.sbcs.gio_mzid_tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.validation.Validator;

import uk.ac.ebi.jmzidml.MzIdentMLElement;
import uk.ac.ebi.jmzidml.model.mzidml.DBSequence;
import uk.ac.ebi.jmzidml.model.mzidml.MzIdentML;
import uk.ac.ebi.jmzidml.model.mzidml.SpectrumIdentificationProtocol;
import uk.ac.ebi.jmzidml.xml.io.MzIdentMLMarshaller;
import uk.ac.ebi.jmzidml.xml.io.MzIdentMLUnmarshaller;

/**
 * Main entance for the MzidTools tool
 *
 */
public class MzidTools{
    private String input;
    private String output;
    private String type;
    private MzIdentML mzidentml;
    private final String MZID_XSD = "mzIdentML1.1.0.xsd";
    private String fastaFile = "";

    /**
     * Constructor
     * @param args input arguments
     */
    public MzidTools(String[] args){
	input = args[0];
	output = args[1];
	type = args[2];
	if(args.length>3)
	    fastaFile = args[3];
    }

    /**
     * Read the input file, run the selected operation and write the result
     */
    private void action(){
	// The whole input is unmarshalled before dispatch, so every type, validate included, needs a
	// parseable input file.
	MzIdentMLUnmarshaller unmarshaller = new MzIdentMLUnmarshaller(new File(input));
	mzidentml = unmarshaller.unmarshal(MzIdentMLElement.MzIdentML);
	System.out.println("Selected operation is: " + type);
	switch(type){
	    case "getFasta":getFasta();break;
	    case "correct":correct();break;
	    // validate() always ends the process with exit code 0, so no output file is written for
	    // this type.
	    case "validate":validate(); System.exit(0);
	    default:
		System.out.println("Unrecognized function type:" + type);
		System.exit(1);
		break;
	}
	outputResult(output);
    }
    
    /**
     * Main function
     * @param args A String array giving input arguments
     */
    public static void main(String[] args) {
	// This check must come first because the constructor reads args[2] without checking the
	// length.
	if(args.length<3){
	    System.out.println("At least three parameters required.");
	    System.out.println("Usage: java -jar MzidTools.jar <input file> <output file> <type> [type-specific parameters]");
	    System.exit(1);
	}
	MzidTools tools = new MzidTools(args);
	tools.action();
    }

    /**
     * Validation the input file where the option of "validate" is given
     * Exit with 0 reporting the validity of the file
     * 
     */
    private void validate(){
        Validator validator = XMLparser.getValidator(MZID_XSD);
	String validInfo = XMLparser.validate(validator, input);
	if(validInfo.length() == 0){
	    System.out.println("Congratulation, the file " + input + " is a valid mzIdentML file");
	    System.exit(0);
	} else {
	    System.out.println("The error message is " + validInfo);
	    // Exit code 0 is used whether or not the file is valid; the result is only in the printed
	    // message.
	    System.exit(0);
	}
    }

    /**
     * Add sequence information when "getFasta" option is specified. 
     * The sequence information is from FASTA file supplied as the fourth parameter
     */
    private void getFasta(){
	if(fastaFile.length() == 0){
	    System.out.println("No fasta file provided for the getFasta option, which should be supplied as the fourth parameter using \"getFasta\" option");
	    System.exit(2);
	}
	String accession = "";
	StringBuilder seq = new StringBuilder();
	HashMap<String, String> seqs = new HashMap<>();
	try(FileReader fr = new FileReader(new File(fastaFile))){
	    BufferedReader br = new BufferedReader(fr);
	    String line;
	    while ((line = br.readLine()) != null) {
		// Blank lines are skipped so that charAt(0) below is never called on an empty string.
		if(line.length() == 0)continue;
		line = line.replaceAll("\n", "");
		if(line.charAt(0) == '>'){
		    if(accession.length() > 0){
			// Each record is stored under its full header text and under the header's first
			// space-separated token, so ">P12345 Some protein" matches accession "P12345 Some
			// protein" or "P12345".
			seqs.put(accession, seq.toString());
			String[] elements = accession.split(" ");
			seqs.put(elements[0], seq.toString());
			seq = new StringBuilder();
		    }
		    accession = line.substring(1);
		} else {
		    // Whitespace is removed and letters are upper-cased, so "acd ef" becomes "ACDEF".
		    line = line.replaceAll("\\s", "").toUpperCase();
		    seq.append(line);
		}
	    }
	    // The last record has no following header to trigger storing it, so it is stored here
	    // after the loop.
	    seqs.put(accession, seq.toString());
	    String[] elements = accession.split(" ");
	    seqs.put(elements[0], seq.toString());
	} catch (IOException e){
	    System.out.println("Cannot read the fasta file: " + e.getMessage());
	    System.exit(2);
	}
	if(mzidentml.getSequenceCollection() == null){
	    System.out.println("No protein found in the input file, cannot add protein sequences");
	    System.exit(3);
	}
	for(DBSequence dbs:mzidentml.getSequenceCollection().getDBSequence()){
	    String acc = dbs.getAccession();
	    // DBSequence entries whose accession has no match keep their existing sequence.
	    if(seqs.containsKey(acc))
		dbs.setSeq(seqs.get(acc));
	}
    }

    /**
     * Set every modificationParams that holds no search modification to null,
     * e.g. an empty element such as
     * <spectrumIdentificationProtocol id=.... >
     *     <modificationParams/>
     */
    private void correct(){
	for(SpectrumIdentificationProtocol sip : mzidentml.getAnalysisProtocolCollection().getSpectrumIdentificationProtocol()){
	    // A null list and an empty list are both treated as having no search modification.
	    if(sip.getModificationParams() != null && (sip.getModificationParams().getSearchModification() == null || sip.getModificationParams().getSearchModification().size() == 0)){
		sip.setModificationParams(null);
	    }
	}
    }


    /**
     * Write the result object of mzidentml into the file specified as "outputFile"
     * with an XML header.
     * @param outputFile File to store the output result
     */
    private void outputResult(String outputFile){
	    try {
		MzIdentMLMarshaller marshaller = new MzIdentMLMarshaller();
		Writer writer = new FileWriter(outputFile);
		String header = marshaller.createXmlHeader();
		writer.write(header);
		writer.write("\n");
		marshaller.marshal(mzidentml, writer);
		writer.close();
	    } catch (IOException ex) {
		Logger.getLogger(MzidTools.class.getName()).log(Level.SEVERE, null, ex);
	    }
    }
}
