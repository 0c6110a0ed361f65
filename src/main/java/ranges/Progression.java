package ranges;

/**
 * The integers from first to last (both included) in steps of step.
 */
public final class Progression {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
