/*
 * Holds one real-valued valuation; getValue mirrors value().
 */
package dradelia.valuation.numeric.real;

public record RealValuation(double value) {
    public double getValue() {
        return value;
    }
}
