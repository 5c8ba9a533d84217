/*
 * Alternative identified by name; Type labels its group in element lookups.
 */
package dradelia.entity.problemelement.entities;

public record Alternative(String name) {
    public static final String Type = "Alternative";
}
