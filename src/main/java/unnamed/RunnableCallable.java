package unnamed;

import java.util.concurrent.Callable;

/**
 * Adapts a Runnable to Callable so it can be submitted where a result is expected; every kind runs
 * the stored runnable once and returns null.
 */
public final class RunnableCallable implements Callable
{
    public final int kind;

    public final Runnable runnable;

    public RunnableCallable(Runnable runnable, int kind)
    {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final Object call()
    {
        switch (this.kind)
        {
            case 0:
                runnable.run();
                return null;
            case 1:
                Runnable runnable = this.runnable;
                runnable.run();
                return null;
        }
        Runnable runnable1 = this.runnable;
        runnable1.run();
        return null;
    }
}
