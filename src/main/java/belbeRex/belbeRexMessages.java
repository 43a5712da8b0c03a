/*
 * Keeps error message templates in a fixed table of 50 slots; only slots 0 to 5 are filled, so the
 * rest stay null, and \\0 and \\1 mark placeholders.
 */
package belbeRex;

public final class belbeRexMessages {
   public static String[] errorMessages = new String[50];

   static {
      errorMessages[0] = "Invalid header.";
      errorMessages[1] = "Invalid section type (\\0, type=\\1).";
      errorMessages[2] = "Inconsistent library (code=\\0).";
      errorMessages[3] = "Unknown relocation code (\\0).";
      errorMessages[4] = "Unknown program header type (\\0).";
      errorMessages[5] = "Section (\\0) overlaps its LOAD segment.";
   }
}
