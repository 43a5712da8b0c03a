package belbeRex;

/**
 * The unit that the resolver places; symbols are compared by identity.
 */
public interface belbeRexSymbol {
}
