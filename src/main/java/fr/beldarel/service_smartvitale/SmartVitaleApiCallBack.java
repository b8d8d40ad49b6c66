package fr.beldarel.service_smartvitale;

/**
 * Retour d'une lecture de carte : les étapes en cours puis le document CardData final (données ou erreur).
 */
public interface SmartVitaleApiCallBack
{
	void OnExtractionFinished(String xml);

	void OnStep(String step);
}
