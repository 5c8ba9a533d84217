/*
 * Sorting class identified by name; Type labels its group in element lookups.
 */
package dradelia.entity.problemelement.entities;

public record SortingClass(String name) {
    public static final String Type = "SortingClass";
}
