/*
 * Creates and registers the mod's items and the creative tab that shows them. mainRegistry must
 * run initItems before registerItems, because registration reads the arrays that initItems fills.
 * It builds 194 numbered tool items, eight cajadoEsp items, three crowItemOutro items and one bow,
 * all sharing one tool material made through EnumHelper.
 */
package com.PelreRia.items;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

public class regItems 
{
	
	public static void mainRegistry()
	{
		initItems();
		registerItems();
	}
	
	/**
	 * Arguments are harvest level 3, 3000 uses, efficiency 11, damage 5 and enchantability 30.
	 */
	public static Item.ToolMaterial crowMaterial = EnumHelper.addToolMaterial("CROW", 3, 3000, 11.0F, 5.0F, 30);
	
	public static Item[] crowItems;
	public static Item[] cajadoEsp;
	public static Item[] crowItemsOutros;
	public static Item bowKidormaru;
	
	
	/**
	 * The tab is built when the class initializes, but it asks for its icon item only when drawn,
	 * so crowItems must be filled before then.
	 */
	public static final CreativeTabs tab = new CreativeTabs("PelreRia Itens") {
		@Override
		public Item func_78016_d() {
			return crowItems[0];
		}
	};
	
public static void initItems() {
		int quantidade = 194;
		
		crowItems= new Item[quantidade];
		
		for(int i = 0;i < quantidade ;i++)
		{
			// Each item's func_77658_a result later becomes its registry name, so the numbered
			// names set here must stay distinct.
			crowItems[i] = new CrowItem(crowMaterial, "crowItem" + i).func_77655_b("crowItem" + i).func_77637_a(tab);
		}
		
		cajadoEsp = new Item[8];
		
			cajadoEsp[0] = new CrowItem(crowMaterial, "cajadoEsp1").func_77655_b("cajadoEsp1").func_77637_a(tab);
			// Only cajadoEsp[0] joins the creative tab; indices 1 to 7 are registered but do not
			// appear in it.
			cajadoEsp[1] =  new CrowItem(crowMaterial, "cajadoEsp2").func_77655_b("cajadoEsp2");
			cajadoEsp[2] =  new CrowItem(crowMaterial, "cajadoEsp3").func_77655_b("cajadoEsp3");
			cajadoEsp[3] =  new CrowItem(crowMaterial, "cajadoEsp4").func_77655_b("cajadoEsp4");
			cajadoEsp[4] =  new CrowItem(crowMaterial, "cajadoEsp5").func_77655_b("cajadoEsp5");
			cajadoEsp[5] =  new CrowItem(crowMaterial, "cajadoEsp6").func_77655_b("cajadoEsp6");
			cajadoEsp[6] =  new CrowItem(crowMaterial, "cajadoEsp7").func_77655_b("cajadoEsp7");
			cajadoEsp[7] =  new CrowItem(crowMaterial, "cajadoEsp8").func_77655_b("cajadoEsp8");
		
		// The "outros" items crowItemOutro0..2; index 2 is the fan (leque).
		crowItemsOutros = new Item[3];
		for(int i = 0;i < crowItemsOutros.length ;i++)
		{
			crowItemsOutros[i] = new CrowItem(crowMaterial, "crowItemOutro" + i).func_77637_a(tab);
		}
		
		bowKidormaru = new CrowItemBowKidormaru(crowMaterial, "bowKidormaru").func_77637_a(tab);

	
}

public static void registerItems() {
	
	
	// getAllItems covers only crowItems; every other array is registered by hand below under fixed
	// names.
	List<Item> itensOficiala = getAllItems();
	for(Item i : itensOficiala)
	{
		GameRegistry.registerItem(i, i.func_77658_a());
	}
	
	GameRegistry.registerItem(cajadoEsp[0], "cajadoEsp1");
	GameRegistry.registerItem(cajadoEsp[1], "cajadoEsp2");
	GameRegistry.registerItem(cajadoEsp[2], "cajadoEsp3");
	GameRegistry.registerItem(cajadoEsp[3], "cajadoEsp4");
	GameRegistry.registerItem(cajadoEsp[4], "cajadoEsp5");
	GameRegistry.registerItem(cajadoEsp[5], "cajadoEsp6");
	GameRegistry.registerItem(cajadoEsp[6], "cajadoEsp7");
	GameRegistry.registerItem(cajadoEsp[7], "cajadoEsp8");
	
	for(int i = 0;i < crowItemsOutros.length ;i++)
	{
		GameRegistry.registerItem(crowItemsOutros[i], "crowItemOutro" + i);
	}
	GameRegistry.registerItem(bowKidormaru, "bowKidormaru");
	
}

public static List<Item> getAllItems()
{
	List<Item> lista = new ArrayList<Item>();
	
	for(Item item : crowItems){lista.add(item);}
	
	return lista;
}

/**
 * Builds a fresh list on each call, so changing the returned list leaves crowItemsOutros
 * unchanged.
 */
public static List<Item> getAllItemsOutros()
{
	List<Item> lista = new ArrayList<Item>();
	
	for(Item item : crowItemsOutros){lista.add(item);}
	
	return lista;
}
}
