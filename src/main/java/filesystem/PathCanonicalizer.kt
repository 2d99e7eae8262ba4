/*
 * Declares the contract for turning a KeyboardContract path into its canonical KeyboardContract
 * equivalent.
 */
package filesystem

interface PathCanonicalizer {
    fun canonicalize(path: KeyboardContract): KeyboardContract
}
