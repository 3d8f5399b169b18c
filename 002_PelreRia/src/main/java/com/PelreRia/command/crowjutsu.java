/*
 * Runs a command that takes a technique name, a player name and a numeric modifier, and spawns an
 * entity for that player into the player's world. With three arguments, only the name k1 has an
 * effect: it builds a magn1Entity from the modifier. With four, only time has an effect: it builds
 * an EntityTime from the modifier truncated to an int and a range from the fourth argument. Any
 * other count or name does nothing.
 */
package com.PelreRia.command;

import com.PelreRia.jutsu.EntityTime;
import com.PelreRia.jutsu.magn1Entity;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class crowjutsu extends CommandBase
{


	@Override
	public String func_71517_b() 
	{
		
		return "crowjutsu";
	}

	@Override
	public String func_71518_a(ICommandSender sender) 
	{
		
		return "jutsu";
	}
	
	
	@Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
		if(args.length == 3)
		{
			// /crowjutsu [jutsu] [player] [mod]
			String jutsu = args[0];
			EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(args[1]);
			World w = player.func_130014_f_();
			float f = Float.parseFloat(args[2]);
			
			if(jutsu.equals("k1"))
			{
				magn1Entity happ = new magn1Entity(w, player, f);
				w.func_72838_d(happ);
			}
			
		}
		else if (args.length == 4)
		{
			// /crowjutsu [jutsu] [player] [mod] [range]
			String jutsu = args[0];
			EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(args[1]);
			Float d = Float.parseFloat(args[2]);
			World w = player.func_130014_f_();
			
			if(jutsu.equals("time"))
			{
			   // The fractional part is dropped, so a modifier of 2.9 gives 2.
			   int i = (int)d.intValue();
			   double rang = Double.parseDouble(args[3]);
			   
			   EntityTime effect = new EntityTime(w, player, i, rang);
				  if(!w.field_72995_K)
				  {
					 w.func_72838_d(effect);
				  }
		    }
		}
    }
}
