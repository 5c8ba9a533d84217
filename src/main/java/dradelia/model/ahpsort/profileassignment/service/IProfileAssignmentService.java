/*
 * Supplies each expert's criterion-to-assignment map. The default two-argument get looks inside
 * that map, so a null map throws NullPointerException and a missing criterion yields null.
 */
package dradelia.model.ahpsort.profileassignment.service;

import dradelia.entity.ahpsort.profileassignment.ProfileAssignment;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;

import java.util.HashMap;

public interface IProfileAssignmentService {
    HashMap<Criterion, ProfileAssignment> get(Expert expert);

    default ProfileAssignment get(Expert expert, Criterion criterion) {
        return get(expert).get(criterion);
    }
}
