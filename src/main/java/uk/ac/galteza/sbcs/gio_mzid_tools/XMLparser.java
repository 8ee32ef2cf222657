package uk.ac.galteza.sbcs.gio_mzid_tools;

import java.io.File;
import java.io.IOException;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.SAXException;

/** Validation of XML files against a W3C XML Schema */
public class XMLparser{

    /**
     * Create a validator for a schema on the classpath
     * @param schemaName name of the schema resource
     */
    public static Validator getValidator(String schemaName){
	try {
	    return SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(XMLparser.class.getResource("/" + schemaName)).newValidator();
	} catch (SAXException ex) {
	    throw new IllegalStateException(ex);
	}
    }

    /**
     * Validate a file
     * @param validator the validator to use
     * @param fileName the file to validate
     * @return "" when the file is valid, else the error message
     */
    public static String validate(Validator validator, String fileName){
	try {
	    validator.validate(new StreamSource(new File(fileName)));
	    return "";
	} catch (SAXException | IOException ex) {
	    return ex.getMessage();
	}
    }
}
