/*
 * Pairs an alternative's net flow with the sorting class it was assigned.
 */
package dradelia.method.flowsort.phase.result;

import dradelia.entity.problemelement.entities.SortingClass;

public record AlternativeFlow(float netFlow, SortingClass sortingClass) {
}
