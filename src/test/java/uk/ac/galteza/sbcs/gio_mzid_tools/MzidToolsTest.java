/*
 * Runs MzidTools as a separate JVM on the sample test.mzid and checks its console text, exit code
 * and the file it writes into a per-test temporary folder. run keeps the exit code in a field, so
 * each exitCode assertion refers to the run just before it.
 */
package uk.ac.galteza.sbcs.gio_mzid_tools;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MzidToolsTest{
    private static final String IN = "src/test/resources/test.mzid";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private int exitCode;

    /** Runs MzidTools in a child JVM (it calls System.exit); returns its output */
    private String run(String... args) throws Exception{
	// Relies on compiled classes under target/classes, resolved from the working directory.
	ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", MzidTools.class.getName());
	pb.command().addAll(List.of(args));
	// Merging stderr into stdout lets tests find usage and error messages in the returned string.
	Process p = pb.redirectErrorStream(true).start();
	// Reading all output before waitFor keeps the child from stalling on a full pipe.
	String out = new String(p.getInputStream().readAllBytes());
	exitCode = p.waitFor();
	return out;
    }

    private String out(){
	return tmp.getRoot() + "/out.mzid";
    }

    @Test
    public void startRejectsMissingArgumentsAndUnknownType() throws Exception{
	assertTrue(run("a", "b").contains("Usage:"));
	assertEquals(1, exitCode);
	assertTrue(run(IN, out(), "x").contains("Unrecognized function type:x"));
	assertEquals(1, exitCode);
    }

    @Test
    public void getFastaFillsSequencesByFirstWordOrWholeHeader() throws Exception{
	// P1's sequence spans the lines acd, a blank line and ef, and is expected back as ACDEF:
	// joined and uppercased.
	Path fasta = Files.writeString(tmp.getRoot().toPath().resolve("db.fasta"), ">P1 protein one\nacd\n\nef\n>P2 two\nklm\n");
	run(IN, out(), "getFasta", "" + fasta);
	String result = Files.readString(Path.of(out()));
	assertTrue(result.contains("<Seq>ACDEF</Seq>") && result.contains("<Seq>KLM</Seq>"));
	run(IN, out(), "getFasta");
	assertEquals(2, exitCode);
	run(IN, out(), "getFasta", "no.fasta");
	assertEquals(2, exitCode);
    }

    @Test
    public void correctDropsEmptyModificationParams() throws Exception{
	run(IN, out(), "correct");
	String result = Files.readString(Path.of(out()));
	assertFalse(result.contains("ModificationParams"));
	assertTrue(result.contains("</SearchType><Threshold>"));
    }

    @Test
    public void validateReportsErrorOrValidity() throws Exception{
	String valid = tmp.getRoot() + "/valid.mzid";
	run(IN, valid, "correct");
	// The untouched input still holds an empty ModificationParams, so it fails validation, yet the
	// exit code is 0.
	assertTrue(run(IN, out(), "validate").matches("(?s).*The error message is .*SearchModification.*"));
	assertEquals(0, exitCode);
	assertTrue(run(valid, out(), "validate").contains("Congratulation, the file " + valid + " is a valid"));
	assertEquals(0, exitCode);
	assertFalse(new java.io.File(out()).exists());
    }
}
