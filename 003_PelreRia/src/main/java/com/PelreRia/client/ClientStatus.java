package com.PelreRia.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Valores da tela de Status recebidos do servidor (client-side):
 * PacketStatLimit preenche statLimit e radarMax; PacketGuiStatusConfig preenche storeUrl e lines.
 */
public final class ClientStatus {

    private ClientStatus() {}

    public static int statLimit = 0;
    public static int radarMax = 0;
    /**
     * Stay empty and zero until the server packets arrive, so the screen must cope with these
     * defaults.
     */
    public static String storeUrl = "";
    /** Linhas de informacao ja com cores '§'. */
    public static List<String> lines = new ArrayList<String>();
}
