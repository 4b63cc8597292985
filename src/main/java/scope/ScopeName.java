/*
 * Subclasses supply the scope name through the single abstract method.
 */
package scope;

/**
 * Names a Koin scope; qualifiers of definitions in that scope start with this name.
 */
public abstract class ScopeName {
    public abstract String scopeName();
}
