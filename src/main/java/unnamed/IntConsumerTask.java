/*
 * Runnable that hands a stored int to a stored IntConsumer; both branches of the switch make the
 * same accept call, so every kind has the same effect.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerTask implements Runnable
{
    public final int kind;

    public final IntConsumer consumer;

    public final int value;

    public IntConsumerTask(IntConsumer consumer, int value, int kind)
    {
        this.kind = kind;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
                consumer.accept(this.value);
                return;
        }
        consumer.accept(this.value);
    }
}
