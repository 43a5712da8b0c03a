package belbeRex;

/**
 * A named symbol, as a segment group lists it.
 */
final class belbeRexSymbolEntry implements belbeRexSymbol {
   private final String name;

   public belbeRexSymbolEntry(String name) {
      this.name = name;
   }

   @Override
   public final String toString() {
      // Only the name is printed; two entries with one name stay distinct symbols.
      return this.name;
   }
}
