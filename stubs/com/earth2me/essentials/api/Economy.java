// Stand-in for the Essentials Bukkit plugin's economy API, com.earth2me.essentials.api.Economy (plain replacement written
// for this project's build; not Essentials' code): the players' balances, kept here by name (ignoring case), and the
// /eco give command.
package com.earth2me.essentials.api;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentText;

public class Economy {
	private static final Map<String, Double> balances = new HashMap<String, Double>();

	private Economy() {
	}

	/** The player's balance (0 for one who has none yet). */
	public static double getMoney(String name) {
		// Unknown names give 0 here, while Essentials throws UserDoesNotExistException.
		Double balance = balances.get(name.toLowerCase());
		return balance == null ? 0.0D : balance;
	}

	public static void subtract(String name, double amount) {
		// Balances may go negative here, while Essentials can throw NoLoanPermittedException.
		balances.put(name.toLowerCase(), getMoney(name) - amount);
	}

	/** Essentials' /eco give <player> <amount>: adds to the online player's balance and tells the new balance. */
	public static class CommandEco extends CommandBase {
		public String func_71517_b() {
			return "eco";
		}

		public String func_71518_a(ICommandSender sender) {
			return "/eco give <player> <amount>";
		}

		public void func_71515_b(ICommandSender sender, String[] args) {
			if (args.length != 3 || !args[0].equals("give")) throw new WrongUsageException(func_71518_a(sender));
			String name = func_82359_c(sender, args[1]).func_70005_c_();
			double amount;
			try {
				amount = Double.parseDouble(args[2]);
			} catch (NumberFormatException e) {
				amount = Double.NaN;
			}
			if (!(amount > 0.0D) || Double.isInfinite(amount)) throw new NumberInvalidException("commands.generic.num.invalid", args[2]);
			balances.put(name.toLowerCase(), getMoney(name) + amount);
			sender.func_145747_a(new ChatComponentText("$" + money(amount) + " added to " + name + " account. New balance: $" + money(getMoney(name))));
		}

		private static String money(double amount) {
			return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
		}
	}
}
