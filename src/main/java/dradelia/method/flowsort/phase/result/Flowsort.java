/*
 * Sorts alternatives into classes in the FlowSort manner. For each alternative it builds a table
 * of profile rows plus that alternative, then derives PROMETHEE net flows from weighted pairwise
 * preferences. It picks the class whose profile interval, or central profile, lies closest to the
 * alternative's net flow. Results are kept per alternative and read back with getFlow after
 * Execute.
 */
package dradelia.method.flowsort.phase.result;

import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.SortingClass;
import dradelia.helper.data.HashMatrix;

import java.util.HashMap;

public class Flowsort {
    Alternative[] alternatives;
    Criterion[] criterions;
    SortingClass[] classes;
    boolean centralProfileFlag;
    HashMap<Alternative, AlternativeFlow> flows = new HashMap<>();

    public Flowsort(Alternative[] alternatives, Criterion[] criterions, SortingClass[] classes, boolean centralProfileFlag) {
        this.alternatives = alternatives;
        this.criterions = criterions;
        this.classes = classes;
        this.centralProfileFlag = centralProfileFlag;
    }

    public void Execute(HashMatrix<Alternative, Criterion, Float> valuations, HashMatrix<Criterion, Integer, Float> limits,
            float[] w, int[] MinMax, int[] typeFunc, float[] p, float[] q, float[] s) {
        // With central profiles there is one profile per class; otherwise there are classes.length
        // + 1 bounds. For example, 3 classes give rows 0 to 3 for profiles and row 4 for the
        // alternative.
        int n = centralProfileFlag ? classes.length : classes.length + 1;
        for (Alternative alternative : alternatives) {
            // Rows 0 to n - 1 hold the profiles, row n the alternative.
            float[][] values = new float[n + 1][criterions.length];
            for (int c = 0; c < criterions.length; c++) {
                for (int r = 0; r < n; r++) {
                    // A missing limit entry throws when the value is unboxed to float.
                    values[r][c] = limits.get(criterions[c], r);
                }
                values[n][c] = valuations.get(alternative, criterions[c]);
            }
            double[] phi = new double[n + 1];
            for (int x = 0; x <= n; x++) {
                for (int y = 0; y <= n; y++) {
                    for (int c = 0; c < criterions.length; c++) {
                        // MinMax 1 treats larger values as better; any other value reverses the
                        // difference.
                        double d = MinMax[c] == 1 ? values[x][c] - values[y][c] : values[y][c] - values[x][c];
                        // x equal to y gives d 0 and so adds nothing. Adding pi to x and
                        // subtracting it from y keeps the flows summing to zero, and dividing by n
                        // scales by the number of other rows.
                        double pi = w[c] * preference(d, typeFunc[c], p[c], q[c], s[c]) / n;
                        phi[x] += pi;
                        phi[y] -= pi;
                    }
                }
            }
            int best = 0;
            double bestDistance = Double.MAX_VALUE;
            for (int k = 0; k < classes.length; k++) {
                // In central mode the interval shrinks to the single point phi[k]; otherwise it
                // runs between phi[k] and phi[k+1] in either order.
                double f = phi[k], t = centralProfileFlag ? f : phi[k + 1];
                // The distance is negative inside the interval and positive outside it. For f 0.2,
                // t 0.6 and phi[n] 0.5 it is max(-0.3, -0.1) = -0.1.
                double distance = Math.max(Math.min(f, t) - phi[n], phi[n] - Math.max(f, t));
                // Strict comparison keeps the lower class index on ties.
                if (distance < bestDistance) {
                    best = k;
                    bestDistance = distance;
                }
            }
            flows.put(alternative, new AlternativeFlow((float) phi[n], classes[best]));
        }
    }

    /**
     * A non-positive d always scores 0. Types 2 to 6 apply threshold, linear, level,
     * linear-with-indifference and Gaussian shapes, while any other type scores 1 for every
     * positive d. For example, type 5 with q 1, p 3 and d 2 gives 0.5.
     */
    static double preference(double d, int type, double p, double q, double s) {
        if (d <= 0) {
            return 0;
        }
        return switch (type) {
            case 2 -> d > q ? 1 : 0;
            case 3 -> d >= p ? 1 : d / p;
            case 4 -> d > p ? 1 : d > q ? 0.5 : 0;
            case 5 -> d > p ? 1 : d > q ? (d - q) / (p - q) : 0;
            case 6 -> 1 - Math.exp(-d * d / (2 * s * s));
            default -> 1;
        };
    }

    public AlternativeFlow getFlow(Alternative alternative) {
        return flows.get(alternative);
    }
}
