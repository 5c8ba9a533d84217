/*
 * Record triple of expert, alternative and criterion that keys one valuation, with value-based
 * equality.
 */
package dradelia.entity.problemelement;

import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;

public record ProblemElementKey(Expert expert, Alternative alternative, Criterion criterion) {
}
