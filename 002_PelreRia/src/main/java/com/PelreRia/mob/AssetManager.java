/*
 * Keeps static, process-wide registries of client assets: textures, icons, icon groups, sound
 * strings, ModelBase models and OBJ models. Each registry is a HashMap keyed by a name folded to
 * lower case. The adders lowercase the name and then put, so a repeated name replaces the earlier
 * entry. The getters lowercase the same way, so lookups ignore case and return null for unknown
 * names. OBJ models can also be loaded lazily on first request, by name or by path, and both ways
 * share the objModels map.
 */
package com.PelreRia.mob;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class AssetManager {
	
	public static Map<String, ResourceLocation> textures = new HashMap();
	public static Map<String, IIcon> icons = new HashMap();
	public static Map<String, IIcon[]> iconGroups = new HashMap();
	public static Map<String, String> sounds = new HashMap();
	public static Map<String, ModelBase> models = new HashMap();
	public static Map<String, IModelCustom> objModels = new HashMap();
	
	// Asset Adders //
	
	public static void addTexture(String textureName, String textureLocation)
	{
		textureName = textureName.toLowerCase();
		textures.put(textureName, new ResourceLocation(textureLocation));
	}
	
	public static void addIcon(String iconName, IIcon icon)
	{
		iconName = iconName.toLowerCase();
		icons.put(iconName, icon);
	}
	
	public static void addSound(String soundName, String soundLocation)
	{
		soundName = soundName.toLowerCase();
		// Stores the lowercased name, a colon and then the location. For example, addSound("Roar",
		// "mob.roar") maps "roar" to "roar:mob.roar".
		sounds.put(soundName, soundName + ":" + soundLocation);
	}
	
	public static void addModel(String modelName, ModelBase model)
	{
		modelName = modelName.toLowerCase();
		models.put(modelName, model);
	}
	
	public static void addObjModel(String objModelName, String objModelLocation)
	{
		objModelName = objModelName.toLowerCase();
		// Loads the file at call time, so calling again with the same name reloads it and replaces
		// the earlier model.
		objModels.put(objModelName, AdvancedModelLoader.loadModel(new ResourceLocation(objModelLocation)));
	}
	
	// Asset Getters //
	
	public static ResourceLocation getTexture(String textureName)
	{
		textureName = textureName.toLowerCase();
		if(!textures.containsKey(textureName)) return null;
		return textures.get(textureName);
	}
	
	public static IIcon getIcon(String iconName)
	{
		iconName = iconName.toLowerCase();
		if(!icons.containsKey(iconName)) return null;
		return icons.get(iconName);
	}
	
	public static IIcon[] getIconGroup(String iconGroupName)
	{
		iconGroupName = iconGroupName.toLowerCase();
		if(!iconGroups.containsKey(iconGroupName)) return null;
		return iconGroups.get(iconGroupName);
	}
	
	public static String getSound(String soundName)
	{
		soundName = soundName.toLowerCase();
		if(!sounds.containsKey(soundName)) return null;
		return sounds.get(soundName);
	}
	
	public static ModelBase getModel(String modelName)
	{
		modelName = modelName.toLowerCase();
		if(!models.containsKey(modelName)) return null;
		return models.get(modelName);
	}
	
	public static IModelCustom getObjModel(String objModelName)
	{
		objModelName = objModelName.toLowerCase();
		if(!objModels.containsKey(objModelName)) return null;
		return objModels.get(objModelName);
	}
	
	public static IModelCustom getObjModel(String objModelName, String objModelLocation)
	{
		objModelName = objModelName.toLowerCase();
		// Only the first request for a name loads from objModelLocation. Later calls return the
		// cached model and ignore the location argument, even when it differs.
		if(!objModels.containsKey(objModelName)) {
			addObjModel(objModelName, objModelLocation);
		}
		return objModels.get(objModelName);
	}
	
	/**
	 * Cached by path: the first request returns a CrowModelProxy and fills it with the loaded
	 * model, so the same proxy serves every later caller of that path.
	 */
	public static IModelCustom getObjModelByPath(String objModelLocation)
	{
		// Keys here are the path exactly as given, not lowercased, so "A.obj" and "a.obj" load and
		// cache two separate proxies.
		if(!objModels.containsKey(objModelLocation)) {
			CrowModelProxy proxy = new CrowModelProxy(objModelLocation);
			// The cast needs the loader to return a WavefrontObject for this path. The proxy is
			// put in the map only after the cast and setInner have run, so a failed cast caches
			// nothing.
			proxy.setInner((WavefrontObject) AdvancedModelLoader.loadModel(new ResourceLocation(objModelLocation)));
			objModels.put(objModelLocation, proxy);
		}
		return objModels.get(objModelLocation);
	}
	
}
