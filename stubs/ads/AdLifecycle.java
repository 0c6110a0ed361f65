package ads;

/**
 * Stand-in for the ads SDK (not served): the lifecycle calls a screen makes on its banner.
 */
public interface AdLifecycle {
    void pause();

    void resume();

    void destroy();
}
