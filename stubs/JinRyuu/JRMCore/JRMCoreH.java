// Stand-in for the JRMCore mod's JinRyuu.JRMCore.JRMCoreH (plain replacement written for this project's build; not
// JRMCore's code): the client's copy of the player's six stats, filled each client tick from the player's character as
// JRMCore syncs it, and /jrmc, which creates a character in the player's PlayerPersisted data as character creation does.
package JinRyuu.JRMCore;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

public class JRMCoreH {
	/** The character's keys in PlayerPersisted: ki, body (HP), then the stats STR, DEX, CON, WIL, MND, SPI. */
	static final String[] KEYS = {"jrmcEnrgy", "jrmcBdy", "jrmcStrI", "jrmcDexI", "jrmcCnsI", "jrmcWilI", "jrmcIntI", "jrmcCncI"};
	static final String[] NAMES = {"ki", "body", "STR", "DEX", "CON", "WIL", "MND", "SPI"};

	/** The client player's stats {STR, DEX, CON, WIL, MND, SPI}. */
	public static int[] PlyrAttrbts = new int[6];

	/** The client's sync of one tick: the stats of that (server) player's character. */
	public static void sync(EntityPlayer player) {
		NBTTagCompound pres = player.getEntityData().func_74775_l("PlayerPersisted");
		for (int i = 0; i < PlyrAttrbts.length; i++) PlyrAttrbts[i] = pres.func_74762_e(KEYS[i + 2]);
	}

	/** /jrmc <player> [<ki> <body> <str> <dex> <con> <wil> <mnd> <spi>]: creates the player's character, or shows it. */
	public static class CommandJRMC extends CommandBase {
		public String func_71517_b() {
			return "jrmc";
		}

		public String func_71518_a(ICommandSender sender) {
			return "/jrmc <player> [<ki> <body> <str> <dex> <con> <wil> <mnd> <spi>]";
		}

		public void func_71515_b(ICommandSender sender, String[] args) {
			if (args.length != 1 && args.length != 1 + KEYS.length) throw new WrongUsageException(func_71518_a(sender));
			EntityPlayerMP player = func_82359_c(sender, args[0]);
			NBTTagCompound data = player.getEntityData();
			if (args.length > 1) {
				int[] values = new int[KEYS.length];
				for (int i = 0; i < KEYS.length; i++) values[i] = func_71526_a(sender, args[i + 1]);
				if (!data.func_74764_b("PlayerPersisted")) data.func_74782_a("PlayerPersisted", new NBTTagCompound());
				NBTTagCompound pres = data.func_74775_l("PlayerPersisted");
				pres.func_74774_a("jrmcAccept", (byte) 1);
				for (int i = 0; i < KEYS.length; i++) pres.func_74768_a(KEYS[i], values[i]);
			}
			NBTTagCompound pres = data.func_74775_l("PlayerPersisted");
			if (pres.func_74771_c("jrmcAccept") != 1) {
				sender.func_145747_a(new ChatComponentText(player.func_70005_c_() + " has no character"));
				return;
			}
			StringBuilder b = new StringBuilder(player.func_70005_c_() + ":");
			for (int i = 0; i < KEYS.length; i++) b.append(i == 0 ? " " : ", ").append(NAMES[i]).append(" ").append(pres.func_74762_e(KEYS[i]));
			sender.func_145747_a(new ChatComponentText(b.toString()));
		}
	}
}
