package belbeRex;

/**
 * A segment of the image: its program header type (1 marks a loadable segment) and its sections.
 */
final class belbeRexSegment {
   private final int type;
   private final belbeRexSection[] sections;

   public belbeRexSegment(int type, belbeRexSection[] sections) {
      this.type = type;
      // The array is kept, not copied, so later changes to it show through getSections.
      this.sections = sections;
   }

   public final int getType() {
      return this.type;
   }

   public final belbeRexSection[] getSections() {
      return this.sections;
   }
}
