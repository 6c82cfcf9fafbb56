// Stand-in for the game and Forge: the console host.
package net.minecraft.server;

import DA.supervisorwarfare.*;
import java.io.*;
import java.lang.invoke.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class Main {
    private static boolean loaded;
    public final MinecraftServer server;
    private final Map<String, Object> shown = new HashMap<>();

    /** Loads the mod once, as Forge does, then starts a server on the world folder. */
    public Main(Path world) throws Exception {
        synchronized (Main.class) {
            if (!loaded) {
                loaded = true;
                MethodHandles.lookup().ensureInitialized(Items.class);
                var bus = FMLJavaModLoadingContext.get().getModEventBus();
                ModLoadingContext.get().modId = Supervisorwarfare.class.getAnnotation(Mod.class).value();
                new Supervisorwarfare();
                // Only the item registry gets a RegisterEvent, where Forge fires one per registry.
                bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
                var setup = new FMLCommonSetupEvent(new ArrayList<>());
                bus.post(setup);
                setup.work().forEach(Runnable::run);
                for (var tab : CreativeModeTabs.ALL) {
                    var event = new BuildCreativeModeTabContentsEvent(tab, new ArrayList<>());
                    bus.post(event);
                    if (!event.items().isEmpty()) System.out.println("Creative tab " + tab.location() + ": " + event.items().stream().map(Main::id).collect(Collectors.joining(", ")));
                }
            }
        }
        server = new MinecraftServer(world);
        server.start();
    }

    private static String id(Item item) { return ForgeRegistries.ITEMS.getKey(item).path(); }

    public void run(String line) throws IOException {
        String[] w = line.trim().split("\\s+");
        if (w[0].startsWith("/")) server.m_129892_().performPrefixedCommand(new CommandSourceStack(server, null, 4), line);
        else if (w[0].equals("op")) server.op(w[1]);
        else if (w[0].equals("tick")) for (int i = Integer.parseInt(w[1]); i > 0; i--) server.tick();
        else if (w[0].equals("restart")) { server.stop(); server.start(); }
        else if (!w[0].isEmpty()) act(server.join(w[0]), w, line);
        for (ServerPlayer p : server.players()) {
            var screen = p.client.f_91080_;
            var g = new GuiGraphics();
            // Open screens are drawn once per input line with the mouse at -1,-1, and printed only
            // when they change, where the game's client redraws every frame at the real mouse
            // position.
            if (screen != null) Minecraft.runAs(p.client, () -> screen.m_88315_(g, -1, -1, 0));
            Object now = screen == null ? null : List.of(screen, g.text());
            if (!Objects.equals(now, shown.put(p.m_6302_(), now)))
                System.out.print("[" + p.m_6302_() + "] " + (screen == null ? "screen closed\n" : "screen " + screen.m_96636_().getString() + "\n" + g.text()));
        }
    }

    private void act(ServerPlayer p, String[] w, String line) {
        var screen = p.client.f_91080_;
        var inv = p.m_150109_();
        switch (w.length > 1 ? w[1] : "") {
            case "hurt" -> p.m_6469_(new DamageSource(w.length > 3 ? server.join(w[3]) : null), Float.parseFloat(w[2]));
            case "hunger" -> p.m_36324_().m_38705_(Math.max(0, p.m_36324_().m_38702_() - Integer.parseInt(w[2])));
            case "creative" -> p.m_150110_().f_35937_ = true;
            case "click" -> { if (screen != null) Minecraft.runAs(p.client, () -> screen.m_6375_(Double.parseDouble(w[2]), Double.parseDouble(w[3]), 0)); }
            case "walk" -> { for (p.walking = Double.parseDouble(w[2]); p.walking > 0; ) server.tick(); }
            case "shoot" -> { var shot = new Projectile(); shot.m_5602_(p); ((ServerLevel) p.m_9236_()).m_7967_(shot); }
            case "use" -> { // the first stack of the item, as the game uses it: nothing while it cools down; on the target first, then in the air
                // Any of the 36 slots may become the selected one here, where the game only
                // selects among the nine hotbar slots.
                inv.f_35977_ = IntStream.range(0, 36).filter(i -> !inv.f_35974_.get(i).m_41619_() && id(inv.f_35974_.get(i).m_41720_()).equals(w[2]))
                        .findFirst().orElseThrow(() -> new IllegalArgumentException(p.m_6302_() + " has no " + w[2]));
                Item item = inv.m_36056_().m_41720_();
                if (p.m_36335_().m_41519_(item)) return;
                var result = w.length > 3 ? item.m_6880_(inv.m_36056_(), p, server.join(w[3]), InteractionHand.MAIN_HAND) : InteractionResult.PASS;
                if (result == InteractionResult.PASS) result = item.m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND).m_19089_();
                System.out.println("[" + p.m_6302_() + "] use " + w[2] + ": " + result);
            }
            case "status" -> {
                System.out.println("[" + p.m_6302_() + "] health " + p.m_21223_() + "/" + p.m_21233_() + ", food " + p.m_36324_().m_38702_()
                        + p.effects.values().stream().map(e -> ", " + Component.m_237115_(e.m_19544_()).getString() + " " + e.m_19557_() + " ticks").collect(Collectors.joining())
                        + p.m_36335_().cooldowns.entrySet().stream().map(e -> ", cooldown " + id(e.getKey()) + " " + e.getValue() + " ticks").collect(Collectors.joining()));
                for (ItemStack stack : inv.f_35974_) {
                    if (stack.m_41619_()) continue;
                    List<Component> tooltip = new ArrayList<>();
                    stack.m_41720_().m_7373_(stack, p.m_9236_(), tooltip, TooltipFlag.NORMAL);
                    System.out.println("[" + p.m_6302_() + "] " + stack.m_41613_() + " x " + stack.m_41786_().getString() + (stack.m_41720_().m_5812_(stack) ? " (glint)" : "")
                            + tooltip.stream().map(c -> "\n    " + c.getString()).collect(Collectors.joining()));
                }
            }
            default -> {
                if (!w[1].startsWith("/")) throw new IllegalArgumentException("unknown line: " + line);
                server.m_129892_().performPrefixedCommand(p.m_20203_(), line.substring(line.indexOf('/')));
            }
        }
    }

    /**
     * Runs console lines as commands or player actions until input ends, then saves; the game's
     * server Main instead starts a dedicated server from its settings files.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        Main game = new Main(Path.of(args.length > 0 ? args[0] : "world"));
        var in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (System.console() == null) System.out.println("> " + line);
            try { game.run(line); } catch (RuntimeException e) { System.out.println("Error: " + e.getMessage()); }
        }
        game.server.stop();
    }
}
