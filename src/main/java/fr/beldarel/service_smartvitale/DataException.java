package fr.beldarel.service_smartvitale;

/**
 * Levée quand les données lues ne sont pas celles d'une carte Vitale valide.
 */
class DataException extends Exception
{
	public DataException(String message)
	{
		super(message);
	}
}
