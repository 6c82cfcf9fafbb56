/*
 * Starts the whole mod in a console host (Main) on a temporary world folder, feeds it text lines
 * such as "Ann /svw role", and asserts on what it prints. Every start and run goes through
 * capture, which sends System.out and System.err to one buffer and fails the test if the text
 * holds a raw key prefix (svw., item., gui., effect.) or WARN. Each test gets its own host in
 * game. start can build more hosts on sub-folders with server config lines. The output of the
 * first start in the JVM is kept in loading for the loading test.
 */
package DA.supervisorwarfare;

import static org.junit.jupiter.api.Assertions.*;

import DA.supervisorwarfare.client.gui.*;
import DA.supervisorwarfare.item.*;
import DA.supervisorwarfare.server.data.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

/** The jobs, run in the console host; all it prints is checked for raw keys and warnings. */
class JobsTest {
    /**
     * Static so it outlives the test instance, which JUnit makes anew for each test; only the
     * first start fills it, so the loading test passes whichever test runs first.
     */
    static String loading;
    /**
     * A fresh directory per test, so saved stats carry over a "restart" within one test but never
     * between tests.
     */
    @TempDir Path world;
    Main game;

    @BeforeEach
    void start() { game = start(world); }

    /**
     * With no serverConfig the TOML file is written empty. Each string becomes one line, e.g.
     * "supportCooldownSeconds = 2".
     */
    Main start(Path dir, String... serverConfig) {
        // A one-slot array lets the lambda hand the host out, since a lambda cannot assign a local
        // variable.
        Main[] main = new Main[1];
        String out = capture(() -> {
            Files.createDirectories(dir.resolve("serverconfig"));
            Files.write(dir.resolve("serverconfig/supervisorwarfare-server.toml"), List.of(serverConfig));
            main[0] = new Main(dir);
        });
        if (loading == null) loading = out;
        return main[0];
    }

    /**
     * All lines run inside one capture, in order, so the returned text spans every line and the
     * key/WARN check covers them all.
     */
    static String run(Main main, String... lines) { return capture(() -> { for (String line : lines) main.run(line); }); }

    String run(String... lines) { return run(game, lines); }

    /**
     * Tests call this again for a name already joined and expect the same player, whose inventory
     * they changed earlier.
     */
    ServerPlayer player(String name) { return game.server.join(name); }

    static void has(String out, String... parts) { for (String part : parts) assertTrue(out.contains(part), part + " not in:\n" + out); }

    static String capture(Task task) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = System.out, err = System.err, buf = new PrintStream(bytes, true);
        System.setOut(buf);
        System.setErr(buf);
        // The finally block puts both streams back even when the task or an assertion fails.
        // Checked exceptions are wrapped so the Task can throw anything.
        try { task.run(); } catch (Exception e) { throw new IllegalStateException(e); } finally { System.setOut(out); System.setErr(err); }
        // Drops tokens like "[x2]" with the spaces around them, e.g. "Ann  [x2] hit" becomes "Ann
        // hit".
        String text = bytes.toString().replaceAll(" *\\[x\\d+\\] ", " ");
        // (?s) lets . cross newlines, and matches() needs the whole string, so this fails on a
        // forbidden prefix anywhere in the text.
        assertFalse(text.matches("(?s).*(svw\\.|item\\.|gui\\.|effect\\.|WARN).*"), text);
        return text;
    }

    interface Task { void run() throws Exception; }

    @Test
    void loadsAsForgeDoesThenRunsALine() {
        has(loading, "tools_and_utilities: classified_document, field_bandage, combat_ration, recon_stim, signal_flare\n", "PacketHandler successfully", "Commands successfully");
        // Two pieces means "Creative tab" appears exactly once, as long as it is not at the very
        // end of the text, which split would drop.
        assertEquals(2, loading.split("Creative tab").length);
        has(run("Ann /svw role"), "[Ann] Your role: Assault");
    }

    @Test
    void svwRootIsMergedAndOpBranchesAreRefused() {
        String out = run("Ann /svw", "Ann /svw role", "Ann /svw kit medic", "Ann /svw stats Ann", "Ann /svw document Ann", "/svw");
        has(out, "Opening your military file", "Your role: Assault", "[console] A player is required");
        // Four pieces means three refusals, for the kit, stats and document branches, since Ann
        // was never made op.
        assertEquals(4, out.split("Unknown or incomplete").length, out);
    }

    @Test
    void statsOpenOnTheClientThatAsked() {
        // Ann, as op, asks for Bob's file, and the screen opens on Ann's client with Bob's name at
        // y 77, not on Bob's.
        has(run("Bob shoot", "op Ann", "Bob /svw", "Ann /svw stats Bob"), "[Bob] screen Military File\n  y 77: Bob", "[Ann] screen Military File\n  y 77: Bob", "fired 1");
    }

    @Test
    void everyTextIsTranslatedAndEveryResourceFound() {
        has(run("op Ann", "Ann /svw help", "Ann /svw role medic", "Ann /svw kit recon", "Ann status", "Ann /svw", "Ann click 300 97"), "Medic", "Night vision for 60 s.", "Done");
    }

    @Test
    void statsAreRecordedAndKeptOverARestart() {
        // Bob is the damage source each time: Ann takes 5 then 15, which is 20 and one kill; then
        // Cid takes 20 nine times, for nine kills. That gives Bob 10 kills and 5+15+180 = 200
        // dealt. Walking 20 blocks shows as 0.02 km.
        run("Ann hurt 5 Bob", "Ann hurt 15 Bob", "Bob walk 20", "Bob shoot");
        for (int i = 0; i < 9; i++) run("Cid hurt 20 Bob");
        String[] file = {"Corporal", "Kills 10", "dealt 200", "fired 1", "0.02 km"};
        has(run("Bob /svw"), file);
        has(run("Bob click 200 97"), "10 / 30", "[+] Combat Medal 10/10", "[ ] Veteran");
        // has searches the joined output of all three lines, so these parts must appear there
        // after the reload from the saved world.
        has(run("restart", "Bob /svw", "Cid /svw"), file);
    }

    @Test
    void anUnknownSavedRoleLoadsAsAssault() {
        UUID id = UUID.randomUUID();
        PlayerStatsManager stats = new PlayerStatsManager();
        stats.setRole(id, "medic");
        // Saves into a fresh tag, the same shape load reads back.
        CompoundTag tag = stats.m_7176_(new CompoundTag());
        assertEquals("medic", PlayerStatsManager.load(tag).getRole(id));
        // 10 is the NBT compound type. This overwrites the only entry's Role with a name load does
        // not know, which must fall back to assault.
        tag.m_128437_("PlayerStats", 10).m_128728_(0).m_128359_("Role", "sniper");
        assertEquals("assault", PlayerStatsManager.load(tag).getRole(id));
    }

    @Test
    void documentsAreBoundToTheirOwner() {
        // Cid holds a document that no command issued, so it has no owner yet.
        player("Cid").m_150109_().m_36054_(new ItemStack(ModItems.CLASSIFIED_DOCUMENT.get()));
        has(run("op Bob", "Ann /svw document", "Bob /svw document Ann", "Bob status", "Cid status"), "[Ann] Classified file issued",
                "[Bob] 1 x Classified Document (glint)\n    Classified File: Ann", "[Cid] 1 x Classified Document\n    Unassigned");
    }

    @Test
    void usingADocumentOpensItsOwnersFile() {
        player("Cid").m_150109_().m_36054_(new ItemStack(ModItems.CLASSIFIED_DOCUMENT.get()));
        has(run("Cid use classified_document"), "[Cid] screen Military File\n  y 77: Cid");
        // Hands Bob the stack from Cid's first slot: the document Cid just used, which now opens
        // Cid's file for whoever holds it.
        player("Bob").m_150109_().m_36054_(player("Cid").m_150109_().f_35974_.get(0));
        has(run("Bob use classified_document"), "[Bob] screen Military File\n  y 77: Cid");
    }

    @Test
    void rolesKitsAndHelp() {
        // 35 full stacks leave one of the 36 main slots free. The 4 combat rations take that slot
        // and the rest of the medic kit is dropped.
        for (int i = 0; i < 35; i++) player("Bob").m_150109_().m_36054_(new ItemStack(Items.f_42594_, 64));
        has(run("op Ann", "Ann /svw role recon", "Ann /svw role", "Ann /svw kit medic Bob", "Bob /svw role", "Ann /svw help", "Bob status"),
                "[Ann] Your role: Recon", "[Bob] Your role: Medic", "dropped 12 x Field", "dropped 2 x Golden", "[Bob] 4 x Combat", "[Ann] /svw: your file");
    }

    @Test
    void supportItems() {
        String out = run("op Ann", "Ann /svw kit medic", "Ann /svw kit recon", "Ann use field_bandage", "Ann hurt 4", "Ann use field_bandage",
                "Ann use field_bandage", "Ann use combat_ration", "Ann hunger 8", "Ann use combat_ration", "Ann use recon_stim", "Ann use signal_flare", "Ann status");
        has(out, "field_bandage: FAIL", "combat_ration: FAIL", "x8 at 0.0 76.0", "food 18, Regeneration 160 ticks, Night Vision 1200 ticks, Glowing 300", "field_bandage 600", "11 x Field", "7 x Combat", "3 x Recon", "3 x Signal");
        // Five pieces is four lever clicks, one per successful use: the second bandage (after hurt
        // 4), the ration after hunger 8, the stim and the flare. The first bandage, the third
        // bandage (on cooldown) and the first ration fail.
        assertEquals(5, out.split("lever").length, out);
        // After 600 ticks the bandage cooldown is over. Ann is in creative mode, so treating Bob
        // leaves her 11 bandages and gives him regeneration at 16 health.
        has(run("tick 600", "Bob hurt 4", "Ann creative", "Ann use field_bandage Bob", "Ann status", "Bob status"), "11 x Field", "[Bob] health 16.0/20.0, food 20, Regen");
    }

    @Test
    void cooldownAndSwitchComeFromTheServerConfig() {
        // Each host gets its own sub-folder, so each reads only its own config line.
        has(run(start(world.resolve("a"), "enableSupportEquipment = false"), "op Ann", "Ann /svw kit recon", "Ann use recon_stim"),
                "[Ann] (action bar) Support equipment is disabled on this server.", "recon_stim: FAIL");
        // 2 seconds at 20 ticks a second gives the 40 ticks shown.
        has(run(start(world.resolve("b"), "supportCooldownSeconds = 2"), "op Ann", "Ann /svw kit recon", "Ann use recon_stim", "Ann status"), "recon_stim 40 ticks");
    }

    @Test
    void statsScreenTabsAndButtons() {
        run("Ann /svw");
        // Reads the screen open on Ann's client directly, without a click.
        StatsScreen screen = (StatsScreen) player("Ann").client.f_91080_;
        assertFalse(screen.m_6702_().get(0).f_93623_);
        assertTrue(screen.m_6702_().get(2).f_93623_);
        has(run("Ann click 300 97"), "Assault Medic Recon Engineer");
        // Choosing a role both confirms it and closes the screen.
        has(run("Ann click 190 200"), "[Ann] Role selected: Medic\n[Ann] screen closed");
        has(run("Ann /svw", "Ann click 350 220"), "[Ann] screen closed");
    }
}
