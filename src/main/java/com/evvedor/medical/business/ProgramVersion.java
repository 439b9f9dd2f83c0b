/*
 * Holds an int version number and a URL string, with two constants naming those fields and plain
 * accessors.
 */
package com.evvedor.medical.business;

public class ProgramVersion {
   public static final String PV_ProgramVersion="ProgramVersion",
           PV_URL="URL";
   /**
    * The field shares the class name, which Java allows because fields and types use separate
    * namespaces.
    */
   private int ProgramVersion;
   private String URL;

   public ProgramVersion() {
   }

   public ProgramVersion(int programVersion, String URL) {
      ProgramVersion = programVersion;
      this.URL = URL;
   }

   public int getProgramVersion() {
      return ProgramVersion;
   }

   public void setProgramVersion(int programVersion) {
      ProgramVersion = programVersion;
   }

   public String getURL() {
      return URL;
   }

   public void setURL(String URL) {
      this.URL = URL;
   }
}
