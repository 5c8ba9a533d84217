/*
 * Sets up a problem with three alternatives, two criteria, three classes and four profile limits
 * per criterion. It points the model's service fields at in-memory lambdas and exports the
 * per-criterion PROMETHEE arrays before execute runs. It then reads back each alternative's class
 * and net flow.
 */
package dradelia.method.flowsort.phase.alternativeinformation;

import dradelia.entity.ahpsort.profileassignment.ProfileAssignment;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.SortingClass;
import dradelia.entity.problemelement.entities.SortingProfile;
import dradelia.method.flowsort.phase.result.AlternativeFlow;
import dradelia.valuation.numeric.real.RealValuation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stands in for the host program: it injects the services, exports the arrays that earlier phases
// would, runs the phase and prints each alternative's class.
public class FlowsortExample {
    public static void main(String[] args) {
        List<Criterion> criterions = List.of(new Criterion("price"), new Criterion("quality"));
        List<Alternative> alternatives = List.of(new Alternative("a1"), new Alternative("a2"), new Alternative("a3"));
        // Rows follow the order of alternatives and columns follow the order of criterions, so a1
        // has price 20 and quality 9.
        double[][] values = {{20, 9}, {60, 5}, {90, 1}};
        // Each row holds one criterion's limits. Four limits for three classes match the
        // classes.length + 1 bounding profiles that Flowsort uses when centralProfileFlag is
        // false.
        double[][] limits = {{100, 70, 40, 10}, {0, 4, 7, 10}};
        // Map.of rejects duplicate keys. criterions.toArray() yields Object[], which is why the
        // typed arrays must be converted later.
        Map<String, Object[]> elements = Map.of(Expert.Type, new Expert[] {new Expert("e1")},
                Criterion.Type, criterions.toArray(), Alternative.Type, alternatives.toArray(),
                SortingClass.Type, new SortingClass[] {new SortingClass("good"), new SortingClass("fair"), new SortingClass("poor")});
        HashMap<Criterion, ProfileAssignment> assignments = new HashMap<>();
        // Row c of limits pairs with criterions.get(c), so the two must stay in the same order.
        for (int c = 0; c < limits.length; c++) {
            ProfileAssignment assignment = new ProfileAssignment();
            for (double limit : limits[c]) {
                assignment.getAllProfiles().add(new SortingProfile(limit));
            }
            assignments.put(criterions.get(c), assignment);
        }

        AlternativeFlowsortInformationModel model = new AlternativeFlowsortInformationModel();
        // elements::get satisfies getAll(type), and an unknown type returns null.
        model.problemService = elements::get;
        // indexOf finds the row and column by record equality, so a key for an element not in
        // these lists would index -1 and throw.
        model.valuationService = key -> new RealValuation(
                values[alternatives.indexOf(key.alternative())][criterions.indexOf(key.criterion())]);
        // Every expert receives the same criterion-to-assignment map.
        model.assignmentService = e -> assignments;
        // With replace set to true, these values overwrite anything already stored in the shared
        // static store. Each array is indexed by criterion, and the weights sum to 1.
        model.exportData("arrayWeights", new float[] {0.4f, 0.6f}, true);
        // A 0 reverses Flowsort's difference, so a lower price is preferred, while a 1 keeps
        // higher quality preferred.
        model.exportData("arrayMinMax", new int[] {0, 1}, true);
        // Type 3 with p 30 scores a price gap of 15 as 0.5. Type 5 with q 1 and p 3 scores a
        // quality gap of 2 as (2-1)/(3-1) = 0.5.
        model.exportData("arrayTypeFunc", new int[] {3, 5}, true);
        model.exportData("arrayP", new float[] {30, 3}, true);
        model.exportData("arrayQ", new float[] {5, 1}, true);
        // s is read only by preference type 6, which neither criterion uses here.
        model.exportData("arrayS", new float[] {0, 0}, true);
        // Runs only after the services and arrays above are in place.
        model.execute();
        for (Alternative alternative : model.getAlternatives()) {
            AlternativeFlow flow = model.getFlowFor(alternative);
            System.out.println(alternative.name() + ": " + flow.sortingClass().name() + " (net flow " + flow.netFlow() + ")");
        }
    }
}
