/*
 * Returns all elements for a type label as an untyped array.
 */
package dradelia.model.problemelement.service;

public interface IProblemElementService {
    Object[] getAll(String type);
}
