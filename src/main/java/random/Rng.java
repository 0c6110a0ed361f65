package random;

import java.util.Random;

/**
 * The shared random source for sample inputs.
 */
public final class Rng {
    public static final Random random = new Random();
}
