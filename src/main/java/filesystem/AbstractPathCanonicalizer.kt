/*
 * Declares a base class that implements PathCanonicalizer without adding any members.
 */
package filesystem

abstract class AbstractPathCanonicalizer : PathCanonicalizer
