/*
 * Declares the three things the symbol resolver asks of a module: whether it is active, whether it
 * is terminal, and its symbols.
 */
package belbeRex;

public interface belbeRexModule {
   boolean isActive();

   belbeRexSymbol[] getSymbols();

   boolean isTerminal();
}
