package fr.beldarel.service_smartvitale;

/**
 * La classe card décrit la carte vitale
 */
class Card
{
	/**
	 * Le type de la carte vitale (Vitale1/Vitale2)
	 */
	public VitalType m_vitalType = VitalType.VITALE_1;
	/**
	 * Le numéro d'application de la carte
	 */
	private int m_applicationNumber = 0;
	/**
	 * L'état de la carte
	 */
	private int m_EC1 = 0;
	/**
	 * Le type de la carte vitale (Réelle/Demo/Test)
	 */
	private CardType m_cardType = CardType.TEST;

	/**
	 * Le numéro de série de la carte
	 */
	public int serialNumber = 0;
	/**
	 * Le numéro emetteur de la carte
	 */
	public int embedderNumber = 0;
	/**
	 * L'adresse de l'ADL
	 */
	public int ADLAddress = 0;
	public int ADTAddress = 0;
	public String serialNumberCV2;

	public boolean extractFinished = false;

	public Card()
	{

	}

	public void SetApplicationNumber(int applicationNumber, int EC1) throws DataException
	{
		m_applicationNumber = applicationNumber;
		m_EC1 = EC1;
		// 0x3F80 to 0x3F8F is real; 0x3F90 to 0x3F9F is demo when EC1 is 3, otherwise test; 0x3FB9
		// is test. The number and EC1 are stored even when the exception is thrown, and the card
		// type then keeps its previous value.
		if ( m_applicationNumber >= 0x3F80 && applicationNumber < 0x3F90 )
			m_cardType = CardType.REAL;
		else if ( m_applicationNumber >= 0x3F90 && applicationNumber < 0x3FA0 )
		{
			if ( m_EC1 == 3 )
				m_cardType = CardType.DEMO;
			else
				m_cardType = CardType.TEST;
		}
		else if ( m_applicationNumber == 0x3FB9 )
			m_cardType = CardType.TEST;
		else
			throw new DataException( "Carte Invalide");
	}

	/**
	 * Fixe le type de la carte Réelle(REAL)/Démo(DEMO)/Test(TEST)
	 * @param testCheckboxChecked le nom du type de carte ("REAL", "DEMO" ou "TEST")
	 */
	public void SetCardType(String testCheckboxChecked)
	{
		// An unrecognized name leaves the type unchanged; a null name throws NullPointerException.
		switch (testCheckboxChecked)
		{
			case "TEST":
				m_cardType = CardType.TEST;
				break;
			case "DEMO":
				m_cardType = CardType.DEMO;
				break;
			case "REAL":
				m_cardType = CardType.REAL;
				break;
		}
	}
	public String GetCardTypeString()
	{
		switch (m_cardType)
		{
			// A real card yields an empty label.
			case REAL:
				return "";
			case DEMO:
				return "Vitale de démonstration";
			case TEST:
				return "Vitale de test";
		}
		return "Error";
	}

	/**
	 * Retourne le numéro d'application de la carte
	 * @return m_applicationNumber
	 */
	public int GetApplicationNumber() {
		return m_applicationNumber;
	}

	/**
	 * Retourne l'état de la carte
	 * @return int : état de la carte
	 */
	public int GetEC1() {
		return m_EC1;
	}

	/**
	 * Enumérateur qui permet de connaitre le type de la carte
	 */
	enum CardType
	{
		REAL,
		TEST,
		DEMO
	}
	/**
	 * Le type de carte vitale
	 */
	enum VitalType
	{
		VITALE_1,
		VITALE_2
	}

}
