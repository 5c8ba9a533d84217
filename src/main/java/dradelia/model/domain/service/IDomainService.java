/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package dradelia.model.domain.service;

public interface IDomainService {
}
