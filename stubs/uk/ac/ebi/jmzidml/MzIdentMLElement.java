// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml;

public enum MzIdentMLElement { MzIdentML }
