/*
 * Returns the untyped valuation for one expert, alternative and criterion key.
 */
package dradelia.model.valuation.service;

import dradelia.entity.problemelement.ProblemElementKey;

public interface IValuationService {
    Object getValuationFor(ProblemElementKey key);
}
