/*
 * Wraps a mutable list of sorting profiles that callers fill in place through the list that
 * getAllProfiles returns.
 */
package dradelia.entity.ahpsort.profileassignment;

import dradelia.entity.problemelement.entities.SortingProfile;

import java.util.ArrayList;

public class ProfileAssignment {
    private ArrayList<SortingProfile> profiles = new ArrayList<>();

    public ArrayList<SortingProfile> getAllProfiles() {
        return profiles;
    }
}
