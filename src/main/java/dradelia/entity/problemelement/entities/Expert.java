/*
 * Expert identified by name; Type labels its group in element lookups.
 */
package dradelia.entity.problemelement.entities;

public record Expert(String name) {
    public static final String Type = "Expert";
}
