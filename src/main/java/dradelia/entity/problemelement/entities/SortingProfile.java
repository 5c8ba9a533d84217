/*
 * Holds one profile limit; getValue returns the same number as value().
 */
package dradelia.entity.problemelement.entities;

public record SortingProfile(double value) {
    public double getValue() {
        return value;
    }
}
