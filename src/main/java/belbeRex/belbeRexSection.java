package belbeRex;

/**
 * A section of a segment, known here by its size.
 */
final class belbeRexSection {
   private final long size;

   /**
    * A size of 0 here keeps a group with this first section from being terminal.
    */
   public belbeRexSection(long size) {
      this.size = size;
   }

   public final long getSize() {
      return this.size;
   }
}
