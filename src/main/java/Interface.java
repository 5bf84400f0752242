import java.awt.FileDialog;
import java.awt.Frame;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

// cette interface contient la methode main appelle le interface().run() et
// la methode main appelle permet de charger un fichier compressé et d ecrire le fichier decompressé

public class Interface
{
	void run()
	{
		Frame f = new Frame();
		int i;
		FileDialog af = new FileDialog(f, "open", FileDialog.LOAD);
    		af.setVisible(true);
		//Il appelle boite de dialogue de chargement fichier
    
		Vector<Integer> v = new Vector<Integer>();
		    try 
    			{
        			FileInputStream fich = new FileInputStream(af.getDirectory()+af.getFile());
        			while(fich.available() > 0)
        			{
            				// read() gives each byte as 0 to 255, so the comparisons with 0xc0 and
            				// 0xe0 see unsigned values.
            				v.add(fich.read());
            			}
        			fich.close();
    			}
    			catch (Exception e1) 
    			{
        			e1.printStackTrace();
        			// dialogue annule ou fichier illisible : rien a decompresser ni a ecrire
        			f.dispose();
        			return;
    			}
			/* Lit l'ensemble du fichier
				puis le parcourt lire et stocke chacun des octets de sasfichier */
    System.out.println(v);
    try
    {
    	v=unCompressRLE(v);
    }
    catch (ArrayIndexOutOfBoundsException e1)
    {
    	// fichier tronque au milieu d'une sequence : pas de fichier de sortie
    	e1.printStackTrace();
    	f.dispose();
    	return;
    }
    System.out.println(v);
   
	try 
    	{
		// The output goes in the same folder, with "Uncompressed" put before the input file name.
		FileOutputStream fich = new FileOutputStream(af.getDirectory()+"Uncompressed"+af.getFile());
		for(i=0; i<v.size(); i++)
		{
			fich.write(v.get(i));
		}
		fich.close();		
        }
	catch (Exception e1) 
            {
                e1.printStackTrace();
	    }
           
			/* Enregistrer dans un nouveau fichier */
		f.dispose();
	}
	/**
	 * Bytes 0xc0 and 0xe0 start escape sequences and any other byte is copied as is. Example: c0
	 * 41 03 gives 41 41 41, and c0 c0 gives one c0.
	 */
	private Vector<Integer> unCompressRLE(Vector<Integer> v)
	{	Vector<Integer> vres = new Vector<Integer>();
		for(int i=0; i<v.size(); i++)
		{
			// After 0xc0, the next byte is the value and the one after it the count, so a count of
			// 0 writes nothing.
			if(v.get(i)==0xc0)
			{	i++;
				int val1 = v.get(i);
				if(val1 !=0xc0)
				{	i++;
					int nb = v.get(i);
					for(int j=0; j<nb; j++)
					{
						vres.add(val1);
					}
				}
				else
				{
					vres.add(0xc0);
				}
			}
			else if(v.get(i)==0xe0)
				{	i++;
					int val1 = v.get(i);
					// A doubled 0xe0 stands for one literal 0xe0 byte.
					if(val1 !=0xe0)
					{	// motifs predefinis de 16 octets, repetes nb fois
						// After 0xe0, the code 0xf1 or 0xf0 picks a fixed 16-byte block and the
						// next byte repeats it, so a count of 2 yields 32 bytes.
						if(val1==0xf1)
						{	i++;
							int nb = v.get(i);
							for(int j=0; j<nb; j++)
							{
								vres.add(0xa8);
								vres.add(0x00);
								vres.add(0x00);
								vres.add(0xff);
								vres.add(0x00);
								vres.add(0x00);
								vres.add(0x03);
								vres.add(0x00);
								vres.add(0x00);
								vres.add(0xd0);
								vres.add(0x00);
								vres.add(0x00);
								vres.add(0x00);
								vres.add(0xf3);
								vres.add(0x00);
								vres.add(0x00);
							}
						}
						else if(val1==0xf0)
						{	i++;
							int nb = v.get(i);
							for(int j=0; j<nb; j++)
							{
								vres.add(0x8e);
								vres.add(0xcd);
								vres.add(0xcc);
								vres.add(0xbb);
								vres.add(0xaa);
								vres.add(0xa9);
								vres.add(0x99);
								vres.add(0x88);
								vres.add(0x87);
								vres.add(0x76);
								vres.add(0x66);
								vres.add(0x55);
								vres.add(0x54);
								vres.add(0x43);
								vres.add(0x32);
								vres.add(0x31);
							}
						}
					}
					else
					{
						vres.add(0xe0);
					}	
				}
				else
				{
					vres.add(v.get(i));
				}		
				
		}
		return vres;
	}
	
	public static void main(String[]arg)
	{
		Interface i = new Interface();
		i.run();
	}
}
