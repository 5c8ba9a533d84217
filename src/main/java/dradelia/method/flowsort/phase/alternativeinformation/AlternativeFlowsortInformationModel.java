/*
 * Runs a Flowsort phase: it loads alternatives, criteria and experts from the problem service,
 * builds a valuation matrix and a per-criterion profile matrix from the first expert's data, reads
 * parameter arrays imported under fixed names, runs Flowsort and exports the result as "flowsort".
 * The alternatives, criterions and experts fields are filled in execute and then read by
 * loadLimitMatrix and getValuations, so execute must run before them and before getFlowFor.
 */
package dradelia.method.flowsort.phase.alternativeinformation;

import dradelia.entity.ahpsort.profileassignment.ProfileAssignment;
import dradelia.entity.method.phase.PhaseMethod;
import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.ProblemElementHelper;
import dradelia.entity.problemelement.entities.SortingClass;
import dradelia.entity.problemelement.entities.SortingProfile;
import dradelia.helper.data.HashMatrix;
import dradelia.method.flowsort.phase.result.AlternativeFlow;
import dradelia.method.flowsort.phase.result.Flowsort;
import dradelia.model.ahpsort.profileassignment.service.IProfileAssignmentService;
import dradelia.model.domain.service.IDomainService;
import dradelia.model.problemelement.service.IProblemElementService;
import dradelia.model.valuation.service.IValuationService;
import dradelia.valuation.numeric.real.RealValuation;

import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import org.apache.commons.lang.ArrayUtils;

public class AlternativeFlowsortInformationModel extends PhaseMethod {
    Flowsort flowSort;

    @Inject
    IProblemElementService problemService;

    @Inject
    IValuationService valuationService;

    @Inject
    IProfileAssignmentService assignmentService;


    @Inject
    IDomainService domainService;
    Alternative[] alternatives;
    Criterion[] criterions;
    Expert[] experts;

    @Override
    public String getName() {
        return "Alternative Information";
    }

    @Override
    public void execute() {
        alternatives = ProblemElementHelper.asAlternatives(problemService.getAll(Alternative.Type));
        criterions = ProblemElementHelper.asCriterions(problemService.getAll(Criterion.Type));
        experts = ProblemElementHelper.asExperts(problemService.getAll(Expert.Type));

        int classNumber = getClasses().length;
        // The profile count is read from the first expert and first criterion only, so every
        // criterion is taken to have as many profiles; an empty expert or criterion array throws
        // here.
        int profileNumber = assignmentService.get(experts[0],criterions[0]).getAllProfiles().size();

        // One profile per class means central profiles, otherwise limit profiles
        boolean centralProfileFlag = classNumber == profileNumber;

        flowSort = new Flowsort(alternatives,criterions,getClasses(), centralProfileFlag);

        // Each array is cast to its expected primitive type, so data stored under these names with
        // another type fails with ClassCastException.
        float[] p = (float[]) importData("arrayP");
        float[] q = (float[]) importData("arrayQ");
        float[] s = (float[]) importData("arrayS");
        float [] w = (float[]) importData("arrayWeights");
        int[] MinMax = (int[]) importData("arrayMinMax");
        int[] typeFunc = (int[]) importData("arrayTypeFunc");






        // Only the first expert's valuations and profiles feed the computation.
        flowSort.Execute(getValuations(experts[0]),loadLimitMatrix(),w,MinMax,typeFunc,p,q,s);

        exportData("flowsort", flowSort, true);

    }

    /**
     * Rows are criteria and columns are profile positions counted from 0 in the order
     * getAllProfiles returns them; a criterion with three profiles gets keys 0, 1 and 2.
     */
    private HashMatrix<Criterion, Integer, Float> loadLimitMatrix() {
        HashMap<Criterion, ProfileAssignment> profileAssignments = assignmentService.get(experts[0]);

        HashMatrix<Criterion, Integer, Float> limitMatrix = new HashMatrix<>();

        int j = 0;
        for (Criterion criterion : criterions) {
            ProfileAssignment profileAssignment = profileAssignments.get(criterion);
            // A criterion with no stored assignment gives null here and throws.
            for (SortingProfile profile : profileAssignment.getAllProfiles()) {
                limitMatrix.put(criterion, j++, (float) profile.getValue());
            }
            // Resetting j makes each criterion's profiles start again at index 0, so columns line
            // up across criteria.
            j = 0;
        }

        return limitMatrix;
    }

    /**
     * Fills one cell per alternative and criterion pair from the given expert's valuation; each
     * valuation must be a RealValuation or the cast throws.
     */
    public HashMatrix<Alternative, Criterion, Float> getValuations(Expert expert) {
        HashMatrix<Alternative, Criterion, Float> initMatrix = new HashMatrix<>();
        RealValuation valuation;
        for (Alternative alternative : alternatives) {
            for (Criterion criterion : criterions) {
                ProblemElementKey key = new ProblemElementKey(expert, alternative, criterion);
                valuation = (RealValuation) valuationService.getValuationFor(key);
                initMatrix.put(alternative, criterion, (float) valuation.getValue());
            }
        }
        return initMatrix;
    }

    public Alternative[] getAlternatives() {
        // Queries the service again instead of returning the array cached by execute.
        return ProblemElementHelper.asAlternatives(problemService.getAll(Alternative.Type));
    }

    public AlternativeFlow getFlowFor(Alternative a) {
        // flowSort is set only in execute, so calling this earlier throws NullPointerException.
        return flowSort.getFlow(a);
    }

    public SortingClass[] getClasses() {
        SortingClass[] classes = Arrays.stream(problemService.getAll(SortingClass.Type)).map(k -> (SortingClass) k).toArray(SortingClass[]::new);
        // Classes are returned in the reverse of the service's order, and each call builds a new
        // array.
        ArrayUtils.reverse(classes);
        return classes;
    }

}
