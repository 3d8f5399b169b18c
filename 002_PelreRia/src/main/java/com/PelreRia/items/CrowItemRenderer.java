/*
 * Draws an item as an OBJ model instead of its flat icon, for the dropped-entity, equipped and
 * first-person views. The constructor derives both resource paths from one file name and loads the
 * model once. renderItem binds the texture, applies a fixed scale, rotation and offset for each
 * view inside a push/pop matrix pair, then draws every part of the model.
 */
package com.PelreRia.items;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class CrowItemRenderer implements IItemRenderer
{
	   private static final String MODEL_PATH = "crow:" + "models/";

	    private static final String TEXTURE_PATH = "crow:" + "models/";

	    private String fileName;

	    private ResourceLocation modelLocation;

	    private ResourceLocation textureLocation;

	    private IModelCustom model;

	    public CrowItemRenderer(String fileName)
	    {
	        this.fileName = fileName;
	        // For fileName staff, the model is crow:models/staff.obj and the texture is
	        // crow:models/staffTEX.png; both sit in one folder because the two prefixes are equal.
	        modelLocation = new ResourceLocation(MODEL_PATH + fileName + ".obj");
	        textureLocation = new ResourceLocation(TEXTURE_PATH + fileName + "TEX.png");
	        model = AdvancedModelLoader.loadModel(modelLocation);
	        
	    }
	    /**
	     * Takes a full resource path such as crow:models/otherTEX.png, not a bare file name; the
	     * next renderItem call binds it.
	     */
	    public void setTex(String tex)
	    {
	        this.textureLocation = new ResourceLocation(tex);
	    }
	    public void setModel(String local)
	    {
	        this.modelLocation = new ResourceLocation(local);
	    }

	    /**
	     * Returning true routes these three views to renderItem; any other view, such as the
	     * inventory slot, keeps the normal icon drawing.
	     */
	    public boolean handleRenderType(ItemStack item, ItemRenderType type)
	    {
	        switch (type)
	        {
	            case ENTITY:
	            case EQUIPPED:
	            case EQUIPPED_FIRST_PERSON:
	                return true;
	            default:
	                return false;
	        }
	    }
	    
	    /**
	     * Returning false means Forge applies none of its helper transforms, so the hardcoded
	     * transforms in renderItem decide the whole placement.
	     */
	    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	    {
	        return false;
	    }

	    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	    {
	        switch (type)
	        {
	            case ENTITY:
	            case EQUIPPED:
	            	// Push and pop must stay paired so these transforms do not carry over into
	            	// whatever is drawn after the item.
	            	GL11.glPushMatrix();

                    Minecraft.func_71410_x().field_71446_o.func_110577_a(textureLocation);


                    // Scaling by 0.02 first means the later translate is in model units, so -32.5
                    // along x moves the model only 0.65 units.
                    GL11.glScalef(0.02f,0.02f,0.02f);
                    GL11.glRotated(220, 0.0f, 0.0f, 1.0f);
                    GL11.glRotated(180, 1.0f, 0.0f, 0.0f);
                    GL11.glRotated(0, 0.0f, 1.0f, 0.0f);
                    GL11.glTranslatef(-32.5F,40F,3.6F);

                    this.model.renderAll();

                    GL11.glPopMatrix();
            	
	            	
	            	break;
	            // This view uses a slightly larger scale of 0.025 and its own angle and offset.
	            case EQUIPPED_FIRST_PERSON:
	            {
	                GL11.glPushMatrix();

	                Minecraft.func_71410_x().field_71446_o.func_110577_a(textureLocation);


	                GL11.glScalef(0.025f,0.025f,0.025f);
	                GL11.glRotated(200, 0.0f, 0.0f, 1.0f);
	                GL11.glRotated(180, 1.0f, 0.0f, 0.0f);
	                GL11.glRotated(0, 0.0f, 1.0f, 0.0f);
	                GL11.glTranslatef(-40F,35F,4.5F);

	                this.model.renderAll();

	                GL11.glPopMatrix();
	                break;
	            }
	            default:
	                break;
	        }

	    }

	    
}
