/*
 * Converts untyped Object arrays, such as those getAll returns, into typed arrays of alternatives,
 * criteria or experts. Each call copies the array, and an element of the wrong type throws
 * ArrayStoreException.
 */
package dradelia.entity.problemelement.entities;

import java.util.Arrays;

public class ProblemElementHelper {
    public static Alternative[] asAlternatives(Object[] elements) {
        return Arrays.copyOf(elements, elements.length, Alternative[].class);
    }

    public static Criterion[] asCriterions(Object[] elements) {
        return Arrays.copyOf(elements, elements.length, Criterion[].class);
    }

    public static Expert[] asExperts(Object[] elements) {
        return Arrays.copyOf(elements, elements.length, Expert[].class);
    }
}
