// Stand-in for Forge 47: enqueued work runs after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import net.minecraftforge.eventbus.api.*;

public record FMLCommonSetupEvent(List<Runnable> work) implements Event {
    public void enqueueWork(Runnable task) { work.add(task); }
}
